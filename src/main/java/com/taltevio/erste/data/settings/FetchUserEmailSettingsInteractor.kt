/*
 * Contract for loading the user's login email notification settings, taking no input.
 */
package com.taltevio.erste.data.settings

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Single
import kotlin.Unit

interface FetchUserEmailSettingsInteractor : Interactor<Unit, Single<UserLoginEmailNotificationSettings>>
