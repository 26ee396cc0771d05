/*
 * Dagger binding that serves UpdateClientContactDetailsInteractorImpl wherever
 * UpdateClientContactDetailsInteractor is injected.
 */
package com.taltevio.erste.data.interactors.contact
import dagger.Binds
import dagger.Module

@Module
abstract class UpdateClientContactDetailsInteractorModule {

    @Binds
    abstract fun interactor(
        interator: UpdateClientContactDetailsInteractorImpl
    ): UpdateClientContactDetailsInteractor
}
