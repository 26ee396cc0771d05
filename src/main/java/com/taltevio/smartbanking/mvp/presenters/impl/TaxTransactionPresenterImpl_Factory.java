/*
 * Creates TaxTransactionPresenterImpl instances for dependency injection. On each get() it reads
 * the view and the interactor from their providers and passes them to the constructor through
 * newInstance. create wraps the two providers, and nothing is cached between calls.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.mvp.interactors.TaxTransactionInteractor;
import com.taltevio.smartbanking.mvp.views.TaxTransactionView;

import javax.inject.Provider;

public final class TaxTransactionPresenterImpl_Factory implements Factory<TaxTransactionPresenterImpl> {
  private final Provider<TaxTransactionView> viewProvider;

  private final Provider<TaxTransactionInteractor> interactorProvider;

  public TaxTransactionPresenterImpl_Factory(Provider<TaxTransactionView> viewProvider,
      Provider<TaxTransactionInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TaxTransactionPresenterImpl get() {
    // Each call returns a new presenter. Whether the view and interactor are shared depends on
    // what the providers return.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static TaxTransactionPresenterImpl_Factory create(Provider<TaxTransactionView> viewProvider,
      Provider<TaxTransactionInteractor> interactorProvider) {
    return new TaxTransactionPresenterImpl_Factory(viewProvider, interactorProvider);
  }

  public static TaxTransactionPresenterImpl newInstance(TaxTransactionView view,
      TaxTransactionInteractor interactor) {
    return new TaxTransactionPresenterImpl(view, interactor);
  }
}
