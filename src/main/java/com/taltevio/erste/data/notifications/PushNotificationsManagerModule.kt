/*
 * Dagger module that binds PushNotificationsManager to the Huawei implementation, scoped as
 * Singleton.
 */
package com.taltevio.erste.data.notifications

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class PushNotificationsManagerModule {

    @Singleton
    @Binds
    abstract fun manager(manager: HuaweiPushNotificationsManager): PushNotificationsManager
}
