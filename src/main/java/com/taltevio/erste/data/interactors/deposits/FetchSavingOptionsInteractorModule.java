package com.taltevio.erste.data.interactors.deposits;

public abstract class FetchSavingOptionsInteractorModule {
    /**
     * Maps FetchSavingOptionsInteractor to its Impl. The method is abstract and has no body.
     */
    abstract FetchSavingOptionsInteractor interactor(FetchSavingOptionsInteractorImpl interactor);
}
