package com.taltevio.erste.data.interactors.sepa

interface SepaPaymentTemplateTransactionInteractorModule {

    /**
     * Binds SepaPaymentTemplateTransactionInteractorImpl as the
     * SepaPaymentTemplateTransactionInteractor implementation.
     */
    fun interactor(interactor: SepaPaymentTemplateTransactionInteractorImpl): SepaPaymentTemplateTransactionInteractor
}
