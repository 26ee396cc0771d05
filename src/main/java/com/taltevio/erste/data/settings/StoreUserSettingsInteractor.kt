/*
 * Contract for saving a complete UserSettings object, completing without a result.
 */
package com.taltevio.erste.data.settings

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Completable

interface StoreUserSettingsInteractor : Interactor<UserSettings, Completable>
