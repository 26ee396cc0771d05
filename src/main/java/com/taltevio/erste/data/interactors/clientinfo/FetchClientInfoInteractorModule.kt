package com.taltevio.erste.data.interactors.clientinfo

abstract class FetchClientInfoInteractorModule {

    /**
     * Supplies FetchClientInfoInteractorImpl wherever a FetchClientInfoInteractor is required.
     */
    abstract fun interactor(interactor: FetchClientInfoInteractorImpl): FetchClientInfoInteractor
}
