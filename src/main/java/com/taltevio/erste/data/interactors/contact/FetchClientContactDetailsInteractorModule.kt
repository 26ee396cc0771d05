package com.taltevio.erste.data.interactors.contact

abstract class FetchClientContactDetailsInteractorModule {

    /**
     * Supplies FetchClientContactDetailsInteractorImpl wherever a
     * FetchClientContactDetailsInteractor is required.
     */
    abstract fun interactor(
        interactor: FetchClientContactDetailsInteractorImpl
    ): FetchClientContactDetailsInteractor
}
