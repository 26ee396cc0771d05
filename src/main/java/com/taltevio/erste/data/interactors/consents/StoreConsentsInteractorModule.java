package com.taltevio.erste.data.interactors.consents;

public abstract class StoreConsentsInteractorModule {

    /**
     * Takes the implementation and returns the interface, pairing StoreConsentsInteractor with
     * StoreConsentsInteractorImpl; it has no body.
     */
    abstract StoreConsentsInteractor interactor(StoreConsentsInteractorImpl interactor);
}
