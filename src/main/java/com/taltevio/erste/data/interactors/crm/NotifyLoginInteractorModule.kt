/*
 * Dagger module binding the login notification contract to its root-reporting implementation.
 */
package com.taltevio.erste.data.interactors.crm
import dagger.Binds
import dagger.Module

@Module
internal abstract class NotifyLoginInteractorModule {
    @Binds
    abstract fun interactor(interactor: NotifyLoginInteractorImpl): NotifyLoginInteractor
}
