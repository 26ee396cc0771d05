package com.taltevio.erste.data.interactors.crm;

public abstract class FetchCrmAlertsInteractorModule {

    /**
     * Declares that FetchCrmAlertsInteractor is served by FetchCrmAlertsInteractorImpl. The method
     * has no body.
     */
    abstract FetchCrmAlertsInteractor interactor(FetchCrmAlertsInteractorImpl interactor);

}
