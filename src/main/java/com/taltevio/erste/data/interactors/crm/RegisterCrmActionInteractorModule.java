package com.taltevio.erste.data.interactors.crm;

public abstract class RegisterCrmActionInteractorModule {

    /**
     * Maps RegisterCrmActionInteractor to RegisterCrmActionInteractorImpl. The method is abstract
     * and has no body to run.
     */
    abstract RegisterCrmActionInteractor interactor(RegisterCrmActionInteractorImpl interactor);
}
