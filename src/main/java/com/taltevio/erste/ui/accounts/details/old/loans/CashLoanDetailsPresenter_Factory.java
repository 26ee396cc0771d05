/*
 * Constructs CashLoanDetailsPresenter from providers of its view and its
 * FetchLoanDocumentUrlInteractor. get draws one value from each provider per call and hands them
 * to newInstance, which calls the presenter's constructor. Every get therefore yields a new
 * presenter holding whatever view and interactor the providers return.
 */
package com.taltevio.erste.ui.accounts.details.old.loans;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashLoanDetailsPresenter_Factory implements Factory<CashLoanDetailsPresenter> {
  // Supplies the View, which CashLoanDetailsModule binds to CashLoanDetailsFragment.
  private final Provider<CashLoanDetailsMvp.View> viewProvider;

  private final Provider<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider;

  public CashLoanDetailsPresenter_Factory(Provider<CashLoanDetailsMvp.View> viewProvider,
      Provider<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider) {
    this.viewProvider = viewProvider;
    this.fetchLoanDocumentUrlInteractorProvider = fetchLoanDocumentUrlInteractorProvider;
  }

  @Override
  public CashLoanDetailsPresenter get() {
    return newInstance(viewProvider.get(), fetchLoanDocumentUrlInteractorProvider.get());
  }

  public static CashLoanDetailsPresenter_Factory create(
      Provider<CashLoanDetailsMvp.View> viewProvider,
      Provider<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider) {
    return new CashLoanDetailsPresenter_Factory(viewProvider, fetchLoanDocumentUrlInteractorProvider);
  }

  // Builds a presenter directly from dependencies that are already resolved, with no provider
  // involved.
  public static CashLoanDetailsPresenter newInstance(CashLoanDetailsMvp.View view,
      FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor) {
    return new CashLoanDetailsPresenter(view, fetchLoanDocumentUrlInteractor);
  }
}
