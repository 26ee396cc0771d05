package com.taltevio.erste.data.interactors.sepa

interface SepaFilterTransactionsInteractorModule {

    /**
     * Binds SepaFilterTransactionsInteractorImpl as the SepaFilterTransactionsInteractor
     * implementation.
     */
    fun interactor(interactor: SepaFilterTransactionsInteractorImpl): SepaFilterTransactionsInteractor
}
