/*
 * Builds ExchangeSigningPresenterImpl instances for Dagger by reading the view and exchange
 * interactor providers on each get() and passing them to the presenter constructor, so every call
 * yields a new presenter.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;
import com.taltevio.smartbanking.mvp.views.ExchangeSigningView;

import javax.inject.Provider;

public final class ExchangeSigningPresenterImpl_Factory implements Factory<ExchangeSigningPresenterImpl> {
  private final Provider<ExchangeSigningView> viewProvider;

  private final Provider<ExchangeOfficeInteractor> interactorProvider;

  public ExchangeSigningPresenterImpl_Factory(Provider<ExchangeSigningView> viewProvider,
      Provider<ExchangeOfficeInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ExchangeSigningPresenterImpl_Factory create(
      Provider<ExchangeSigningView> viewProvider,
      Provider<ExchangeOfficeInteractor> interactorProvider) {
    return new ExchangeSigningPresenterImpl_Factory(viewProvider, interactorProvider);
  }

  /**
   * Takes ready values in the presenter constructor's view-then-interactor order; get() routes
   * through it, so both paths construct the presenter the same way.
   */
  public static ExchangeSigningPresenterImpl newInstance(ExchangeSigningView view,
      ExchangeOfficeInteractor interactor) {
    return new ExchangeSigningPresenterImpl(view, interactor);
  }

  @Override
  public ExchangeSigningPresenterImpl get() {
    return newInstance(viewProvider.get(), interactorProvider.get());
  }
}
