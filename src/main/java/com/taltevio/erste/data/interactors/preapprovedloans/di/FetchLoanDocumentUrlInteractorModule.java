/*
 * Dagger module that binds FetchLoanDocumentUrlInteractor to its implementation, so injecting the
 * interface gives FetchLoanDocumentUrlInteractorImpl.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.di;

import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchLoanDocumentUrlInteractorModule {

    /**
     * No scope is set here, so each injection may get a new instance.
     */
    @Binds
    abstract FetchLoanDocumentUrlInteractor interactor(FetchLoanDocumentUrlInteractorImpl interactor);
}
