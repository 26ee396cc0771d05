package com.taltevio.erste.data.interactors.consents;

public abstract class FetchRequiredConsentsInteractorModule {

    /**
     * Takes the implementation and returns the interface, pairing FetchRequiredConsentsInteractor
     * with FetchRequiredConsentsInteractorImpl; it has no body.
     */
    abstract FetchRequiredConsentsInteractor interactor(FetchRequiredConsentsInteractorImpl interactor);
}
