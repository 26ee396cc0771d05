package com.taltevio.erste.data.interactors.config

interface FetchRemoteConfigInteractorModule {

    /**
     * Supplies FetchRemoteConfigInteractorImpl wherever a FetchRemoteConfigInteractor is required.
     */
    fun interactor(interactor: FetchRemoteConfigInteractorImpl): FetchRemoteConfigInteractor
}
