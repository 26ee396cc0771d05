/*
 * Dagger module that binds SepaCodeListInteractorImpl as the provider of SepaCodeListInteractor.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface SepaCodeListInteractorModule {

    @Binds
    fun interactor(interactor: SepaCodeListInteractorImpl): SepaCodeListInteractor
}
