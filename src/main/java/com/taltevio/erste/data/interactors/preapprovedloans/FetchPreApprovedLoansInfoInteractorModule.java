package com.taltevio.erste.data.interactors.preapprovedloans;

public abstract class FetchPreApprovedLoansInfoInteractorModule {
    /**
     * Abstract and never called. It only declares that the interface is served by the Impl.
     */
    abstract FetchPreApprovedLoansInfoInteractor interactor(FetchPreApprovedLoansInfoInteractorImpl interactor);
}
