/*
 * Dagger factory for FetchLimitsInteractorImpl, which needs both a BankingApiService and a
 * SessionHandler. The two providers are held as fields. get asks each one for a value and passes
 * both to newInstance in constructor order, and create wraps the providers in a new factory.
 */
package com.taltevio.erste.data.interactors.limits;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchLimitsInteractorImpl_Factory implements Factory<FetchLimitsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public FetchLimitsInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public FetchLimitsInteractorImpl get() {
    // Each get returns a new interactor. Whether the two dependencies are shared between
    // interactors depends on how their providers are scoped.
    return newInstance(
        bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static FetchLimitsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new FetchLimitsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static FetchLimitsInteractorImpl newInstance(BankingApiService bankingApiService,
      SessionHandler sessionHandler) {
    return new FetchLimitsInteractorImpl(bankingApiService, sessionHandler);
  }
}
