/*
 * Dagger module that binds FetchPreApprovedLoansInfoInteractor to its implementation, so injecting
 * the interface supplies FetchPreApprovedLoansInfoInteractorImpl.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchPreApprovedLoansInfoInteractorModule {
    @Binds
    abstract FetchPreApprovedLoansInfoInteractor interactor(FetchPreApprovedLoansInfoInteractorImpl interactor);
}
