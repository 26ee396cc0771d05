package com.taltevio.erste.data.interactors.consents;

public abstract class FetchMyConsentsInteractorModule {

    /**
     * Takes the implementation and returns the interface, pairing FetchMyConsentsInteractor with
     * FetchMyConsentsInteractorImpl; it has no body.
     */
    abstract FetchMyConsentsInteractor interactor(FetchMyConsentsInteractorImpl interactor);
}
