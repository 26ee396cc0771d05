/*
 * Dagger module that satisfies RemoteConfigManager injections with RemoteConfigManagerImpl.
 */
package com.taltevio.erste.data.managers.config

import dagger.Binds
import dagger.Module

@Module
interface RemoteConfigManagerModule {

    @Binds
    fun manager(manager: RemoteConfigManagerImpl): RemoteConfigManager
}
