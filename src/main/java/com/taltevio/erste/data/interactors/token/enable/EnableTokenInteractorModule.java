package com.taltevio.erste.data.interactors.token.enable;

/**
 * Declares which implementation is served when EnableTokenInteractor is requested.
 */
public abstract class EnableTokenInteractorModule {

    abstract EnableTokenInteractor interactor(EnableTokenInteractorImpl impl);
}
