package com.taltevio.erste.data.interactors.token.fetch;

/**
 * Declares which implementation is served when FetchTokenListInteractor is requested.
 */
public abstract class FetchTokenListInteractorModule {

    abstract FetchTokenListInteractor interactor(FetchTokenListInteractorImpl impl);
}
