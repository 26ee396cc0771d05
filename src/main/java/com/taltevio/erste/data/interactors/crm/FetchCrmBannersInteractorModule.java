package com.taltevio.erste.data.interactors.crm;

public abstract class FetchCrmBannersInteractorModule {

    /**
     * Declares that FetchCrmBannersInteractor is served by FetchCrmBannersInteractorImpl. The
     * method has no body.
     */
    abstract FetchCrmBannersInteractor interactor(FetchCrmBannersInteractorImpl interactor);

}
