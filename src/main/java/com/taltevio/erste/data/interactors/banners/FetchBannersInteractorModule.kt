package com.taltevio.erste.data.interactors.banners

interface FetchBannersInteractorModule {

    /**
     * Supplies FetchBannersInteractorImpl wherever a FetchBannersInteractor is required.
     */
    fun interactor(fetchBannersInteractor: FetchBannersInteractorImpl): FetchBannersInteractor
}
