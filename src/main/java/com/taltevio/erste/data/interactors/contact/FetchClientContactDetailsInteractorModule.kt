/*
 * Dagger binding that serves FetchClientContactDetailsInteractorImpl wherever
 * FetchClientContactDetailsInteractor is injected.
 */
package com.taltevio.erste.data.interactors.contact
import dagger.Binds
import dagger.Module

@Module
abstract class FetchClientContactDetailsInteractorModule {

    @Binds
    abstract fun interactor(
        interactor: FetchClientContactDetailsInteractorImpl
    ): FetchClientContactDetailsInteractor
}
