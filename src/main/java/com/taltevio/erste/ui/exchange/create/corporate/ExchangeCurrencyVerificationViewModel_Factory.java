/*
 * Creates ExchangeCurrencyVerificationViewModel instances from the session handler and the
 * exchange-office interactor. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor, so each request yields a new view model.
 */
package com.taltevio.erste.ui.exchange.create.corporate;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;

import javax.inject.Provider;

public final class ExchangeCurrencyVerificationViewModel_Factory implements Factory<ExchangeCurrencyVerificationViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider;

  public ExchangeCurrencyVerificationViewModel_Factory(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.exchangeOfficeInteractorProvider = exchangeOfficeInteractorProvider;
  }

  @Override
  public ExchangeCurrencyVerificationViewModel get() {
    // The session handler is resolved before the interactor, matching the constructor's argument
    // order.
    return newInstance(sessionHandlerProvider.get(), exchangeOfficeInteractorProvider.get());
  }

  public static ExchangeCurrencyVerificationViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ExchangeOfficeInteractor> exchangeOfficeInteractorProvider) {
    return new ExchangeCurrencyVerificationViewModel_Factory(sessionHandlerProvider, exchangeOfficeInteractorProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies. The argument order mirrors the
   * view model's constructor.
   */
  public static ExchangeCurrencyVerificationViewModel newInstance(SessionHandler sessionHandler,
      ExchangeOfficeInteractor exchangeOfficeInteractor) {
    return new ExchangeCurrencyVerificationViewModel(sessionHandler, exchangeOfficeInteractor);
  }
}
