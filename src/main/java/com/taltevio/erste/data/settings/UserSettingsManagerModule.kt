/*
 * Dagger module binding UserSettingsManagerImpl as the UserSettingsManager, one instance per
 * Singleton component.
 */
package com.taltevio.erste.data.settings

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Module
abstract class UserSettingsManagerModule {

    @Singleton
    @Binds
    abstract fun manager(manager: UserSettingsManagerImpl): UserSettingsManager
}
