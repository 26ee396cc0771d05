package com.taltevio.erste.data.interactors.sepa

interface SepaPaymentSigningInteractorModule {

    /**
     * Binds SepaPaymentSigningInteractorImpl as the SepaPaymentSigningInteractor implementation.
     */
    fun interactor(interactor: SepaPaymentSigningInteractorImpl): SepaPaymentSigningInteractor
}
