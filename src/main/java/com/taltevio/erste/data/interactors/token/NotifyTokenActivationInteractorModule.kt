/*
 * Binds NotifyTokenActivationInteractorImpl to NotifyTokenActivationInteractor so Dagger can
 * inject the interface, reusing instances where it can.
 */
package com.taltevio.erste.data.interactors.token

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class NotifyTokenActivationInteractorModule {

    @Binds
    @Reusable
    abstract fun interactor(interactor: NotifyTokenActivationInteractorImpl): NotifyTokenActivationInteractor
}
