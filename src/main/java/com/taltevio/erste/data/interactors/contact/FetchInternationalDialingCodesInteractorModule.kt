package com.taltevio.erste.data.interactors.contact

abstract class FetchInternationalDialingCodesInteractorModule {

    /**
     * Supplies FetchInternationalDialingCodesInteractorImpl wherever a
     * FetchInternationalDialingCodesInteractor is required.
     */
    abstract fun interactor(
        interactor: FetchInternationalDialingCodesInteractorImpl
    ): FetchInternationalDialingCodesInteractor
}
