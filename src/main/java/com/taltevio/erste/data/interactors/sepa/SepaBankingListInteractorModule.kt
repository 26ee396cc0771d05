/*
 * Dagger module that binds SepaBankingListInteractorImpl as the provider of
 * SepaBankingListInteractor.
 */
package com.taltevio.erste.data.interactors.sepa

import dagger.Binds
import dagger.Module

@Module
interface SepaBankingListInteractorModule {

    @Binds
    fun interactor(interactor: SepaBankingListInteractorImpl): SepaBankingListInteractor
}
