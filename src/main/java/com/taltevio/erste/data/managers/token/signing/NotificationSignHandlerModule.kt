/*
 * Dagger module that binds NotificationSignHandler to NotificationSignHandlerImpl, scoped as
 * Reusable.
 */
package com.taltevio.erste.data.managers.token.signing

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
interface NotificationSignHandlerModule {
    @Reusable
    @Binds
    fun handler(handler: NotificationSignHandlerImpl): NotificationSignHandler
}
