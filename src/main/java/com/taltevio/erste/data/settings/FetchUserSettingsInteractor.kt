/*
 * Contract for loading the user's settings, taking no input.
 */
package com.taltevio.erste.data.settings

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Single
import kotlin.Unit

interface FetchUserSettingsInteractor : Interactor<Unit, Single<UserSettings>>
