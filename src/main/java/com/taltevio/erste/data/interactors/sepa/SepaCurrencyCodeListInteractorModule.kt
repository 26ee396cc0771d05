package com.taltevio.erste.data.interactors.sepa

interface SepaCurrencyCodeListInteractorModule {

    /**
     * Binds SepaCurrencyCodeListInteractorImpl as the SepaCurrencyCodeListInteractor
     * implementation.
     */
    fun interactor(interactor: SepaCurrencyCodeListInteractorImpl): SepaCurrencyCodeListInteractor
}
