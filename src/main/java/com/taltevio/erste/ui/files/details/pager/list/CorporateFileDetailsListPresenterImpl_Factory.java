/*
 * Builds CorporateFileDetailsListPresenterImpl for Dagger from four providers held as raw Provider
 * fields. get() draws one value from each provider on every call, casts it to the type the
 * constructor expects, and passes all four through newInstance, so each get() creates a new
 * presenter. create only wraps the providers, and newInstance lets a caller that already holds the
 * dependencies build a presenter directly.
 */
package com.taltevio.erste.ui.files.details.pager.list;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.interactors.TransactionInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsListView;

import javax.inject.Provider;

public final class CorporateFileDetailsListPresenterImpl_Factory implements Factory {
  private final Provider corporateFileDetailsListViewProvider;

  private final Provider paymentOrderInteractorProvider;

  private final Provider corporateFilesInteractorProvider;

  private final Provider transactionInteractorProvider;

  public CorporateFileDetailsListPresenterImpl_Factory(
      Provider corporateFileDetailsListViewProvider,
      Provider paymentOrderInteractorProvider,
      Provider corporateFilesInteractorProvider,
      Provider transactionInteractorProvider) {
    this.corporateFileDetailsListViewProvider = corporateFileDetailsListViewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.corporateFilesInteractorProvider = corporateFilesInteractorProvider;
    this.transactionInteractorProvider = transactionInteractorProvider;
  }

  @Override
  public CorporateFileDetailsListPresenterImpl get() {
    // The casts are checked only at run time; if a provider supplies an object of the wrong type,
    // this line throws ClassCastException.
    return newInstance((CorporateFileDetailsListView) corporateFileDetailsListViewProvider.get(), (PaymentOrderInteractor) paymentOrderInteractorProvider.get(), (CorporateFilesInteractor) corporateFilesInteractorProvider.get(), (TransactionInteractor) transactionInteractorProvider.get());
  }

  public static CorporateFileDetailsListPresenterImpl_Factory create(
      Provider corporateFileDetailsListViewProvider,
      Provider paymentOrderInteractorProvider,
      Provider corporateFilesInteractorProvider,
      Provider transactionInteractorProvider) {
    return new CorporateFileDetailsListPresenterImpl_Factory(corporateFileDetailsListViewProvider, paymentOrderInteractorProvider, corporateFilesInteractorProvider, transactionInteractorProvider);
  }

  public static CorporateFileDetailsListPresenterImpl newInstance(
      CorporateFileDetailsListView corporateFileDetailsListView,
      PaymentOrderInteractor paymentOrderInteractor,
      CorporateFilesInteractor corporateFilesInteractor, TransactionInteractor transactionInteractor) {
    // Arguments follow the presenter constructor's order, with the payment order interactor before
    // the file interactor, matching the order of the provider fields.
    return new CorporateFileDetailsListPresenterImpl(corporateFileDetailsListView, paymentOrderInteractor, corporateFilesInteractor, transactionInteractor);
  }
}
