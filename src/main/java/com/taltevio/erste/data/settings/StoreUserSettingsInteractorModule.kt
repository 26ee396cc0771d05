/*
 * Binds the user settings store implementation as one app-wide instance for injection.
 */
package com.taltevio.erste.data.settings

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class StoreUserSettingsInteractorModule {

    @Singleton
    @Binds
    abstract fun interactor(interactor: StoreUserSettingsInteractorImpl): StoreUserSettingsInteractor
}
