package com.taltevio.erste.data.interactors.crm;

public abstract class DeleteCrmMessageInteractorModule {

    /**
     * Declares that DeleteCrmMessageInteractor is served by DeleteCrmMessageInteractorImpl. The
     * method has no body.
     */
    abstract DeleteCrmMessageInteractor interactor(DeleteCrmMessageInteractorImpl interactor);

}
