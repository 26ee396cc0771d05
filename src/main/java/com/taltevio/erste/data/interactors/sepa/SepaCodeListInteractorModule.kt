package com.taltevio.erste.data.interactors.sepa

interface SepaCodeListInteractorModule {

    /**
     * Binds SepaCodeListInteractorImpl as the SepaCodeListInteractor implementation.
     */
    fun interactor(interactor: SepaCodeListInteractorImpl): SepaCodeListInteractor
}
