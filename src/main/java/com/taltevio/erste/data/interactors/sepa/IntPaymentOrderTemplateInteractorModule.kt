package com.taltevio.erste.data.interactors.sepa

interface IntPaymentOrderTemplateInteractorModule {

    /**
     * Binds IntPaymentOrderTemplateInteractorImpl as the IntPaymentOrderTemplateInteractor
     * implementation.
     */
    fun interactor(interactor: IntPaymentOrderTemplateInteractorImpl): IntPaymentOrderTemplateInteractor
}
