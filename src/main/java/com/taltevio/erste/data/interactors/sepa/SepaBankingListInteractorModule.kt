package com.taltevio.erste.data.interactors.sepa

interface SepaBankingListInteractorModule {

    /**
     * Binds SepaBankingListInteractorImpl as the SepaBankingListInteractor implementation.
     */
    fun interactor(interactor: SepaBankingListInteractorImpl): SepaBankingListInteractor
}
