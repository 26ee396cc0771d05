/*
 * Contract for saving the login email notification flag, given as a Boolean.
 */
package com.taltevio.erste.data.settings

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Completable

interface StoreUserEmailSettingsInteractor : Interactor<Boolean, Completable>
