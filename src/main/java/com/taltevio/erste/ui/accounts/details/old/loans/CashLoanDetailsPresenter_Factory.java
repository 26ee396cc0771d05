package com.taltevio.erste.ui.accounts.details.old.loans;

import ca.c_2;

import com.taltevio.erste.data.interactors.preapprovedloans.documents.FetchLoanDocumentUrlInteractor;

import mb.a_2;

/**
 * Creates a new CashLoanDetailsPresenter on each get(), taking the view and the
 * FetchLoanDocumentUrlInteractor from their providers at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashLoanDetailsPresenter_Factory implements c_2<CashLoanDetailsPresenter> {
  private final a_2<CashLoanDetailsMvp.View> viewProvider;

  private final a_2<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider;

  public CashLoanDetailsPresenter_Factory(a_2<CashLoanDetailsMvp.View> viewProvider,
      a_2<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider) {
    this.viewProvider = viewProvider;
    this.fetchLoanDocumentUrlInteractorProvider = fetchLoanDocumentUrlInteractorProvider;
  }

  @Override
  public CashLoanDetailsPresenter get() {
    return newInstance(viewProvider.get(), fetchLoanDocumentUrlInteractorProvider.get());
  }

  public static CashLoanDetailsPresenter_Factory create(
      a_2<CashLoanDetailsMvp.View> viewProvider,
      a_2<FetchLoanDocumentUrlInteractor> fetchLoanDocumentUrlInteractorProvider) {
    return new CashLoanDetailsPresenter_Factory(viewProvider, fetchLoanDocumentUrlInteractorProvider);
  }

  // Arguments go to the presenter constructor in the same order. If that signature changes, this
  // method and get() must change with it.
  public static CashLoanDetailsPresenter newInstance(CashLoanDetailsMvp.View view,
      FetchLoanDocumentUrlInteractor fetchLoanDocumentUrlInteractor) {
    return new CashLoanDetailsPresenter(view, fetchLoanDocumentUrlInteractor);
  }
}
