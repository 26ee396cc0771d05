/*
 * Dagger binding that serves FetchClientInfoInteractorImpl wherever FetchClientInfoInteractor is
 * injected.
 */
package com.taltevio.erste.data.interactors.clientinfo
import dagger.Binds
import dagger.Module

@Module
abstract class FetchClientInfoInteractorModule {

    @Binds
    abstract fun interactor(interactor: FetchClientInfoInteractorImpl): FetchClientInfoInteractor
}
