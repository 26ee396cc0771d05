/*
 * Builds CorporateFileDetailsListPresenterImpl for Dagger from four providers, one per constructor
 * argument. get asks each provider for a value on every call and passes the values to newInstance,
 * so each call returns a new presenter. create and newInstance are static entry points that build
 * the factory or the presenter directly.
 */
package com.taltevio.erste.ui.files.details;

import javax.inject.Provider;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.interactors.TransactionInteractor;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsListView;

import dagger.internal.Factory;

public final class CorporateFileDetailsListPresenterImpl_Factory implements Factory<CorporateFileDetailsListPresenterImpl> {
  /**
   * Providers are held instead of their values, so the view and the interactors are resolved only
   * when get runs.
   */
  private final Provider<CorporateFileDetailsListView> corporateFileDetailsListViewProvider;

  private final Provider<PaymentOrderInteractor> paymentOrderInteractorProvider;

  private final Provider<CorporateFilesInteractor> corporateFilesInteractorProvider;

  private final Provider<TransactionInteractor> transactionInteractorProvider;

  public CorporateFileDetailsListPresenterImpl_Factory(
      Provider<CorporateFileDetailsListView> corporateFileDetailsListViewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<CorporateFilesInteractor> corporateFilesInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider) {
    this.corporateFileDetailsListViewProvider = corporateFileDetailsListViewProvider;
    this.paymentOrderInteractorProvider = paymentOrderInteractorProvider;
    this.corporateFilesInteractorProvider = corporateFilesInteractorProvider;
    this.transactionInteractorProvider = transactionInteractorProvider;
  }

  @Override
  public CorporateFileDetailsListPresenterImpl get() {
    // Provider order matches the presenter constructor: view, payment-order interactor, file
    // interactor, transaction interactor.
    return newInstance(corporateFileDetailsListViewProvider.get(), paymentOrderInteractorProvider.get(), corporateFilesInteractorProvider.get(), transactionInteractorProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling them.
   */
  public static CorporateFileDetailsListPresenterImpl_Factory create(
      Provider<CorporateFileDetailsListView> corporateFileDetailsListViewProvider,
      Provider<PaymentOrderInteractor> paymentOrderInteractorProvider,
      Provider<CorporateFilesInteractor> corporateFilesInteractorProvider,
      Provider<TransactionInteractor> transactionInteractorProvider) {
    return new CorporateFileDetailsListPresenterImpl_Factory(corporateFileDetailsListViewProvider, paymentOrderInteractorProvider, corporateFilesInteractorProvider, transactionInteractorProvider);
  }

  /**
   * Calls the presenter constructor directly with values already at hand, bypassing the providers.
   */
  public static CorporateFileDetailsListPresenterImpl newInstance(
      CorporateFileDetailsListView corporateFileDetailsListView,
      PaymentOrderInteractor paymentOrderInteractor,
      CorporateFilesInteractor mCorporateFilesInteractor,
      TransactionInteractor transactionInteractor) {
    return new CorporateFileDetailsListPresenterImpl(corporateFileDetailsListView, paymentOrderInteractor, mCorporateFilesInteractor, transactionInteractor);
  }
}
