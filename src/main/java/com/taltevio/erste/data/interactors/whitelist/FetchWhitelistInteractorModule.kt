/*
 * Dagger module binding FetchWhitelistInteractorImpl as the singleton-scoped
 * FetchWhitelistInteractor.
 */
package com.taltevio.erste.data.interactors.whitelist

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FetchWhitelistInteractorModule {

    @Singleton
    @Binds
    abstract fun interactor(interactor: FetchWhitelistInteractorImpl): FetchWhitelistInteractor
}
