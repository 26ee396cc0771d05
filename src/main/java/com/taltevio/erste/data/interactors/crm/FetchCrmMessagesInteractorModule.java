package com.taltevio.erste.data.interactors.crm;

public abstract class FetchCrmMessagesInteractorModule {

    /**
     * Declares that FetchCrmMessagesInteractor is served by FetchCrmMessagesInteractorImpl. The
     * method has no body.
     */
    abstract FetchCrmMessagesInteractor interactor(FetchCrmMessagesInteractorImpl interactor);

}
