/*
 * Dagger factory for FetchIPLimitsInteractorImpl, which takes a BankingApiService and a
 * SessionHandler. Both providers are stored. get pulls one value from each and hands them to
 * newInstance in constructor order, and create builds a factory from the two providers.
 */
package com.taltevio.erste.data.interactors.limits.ip;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchIPLimitsInteractorImpl_Factory implements Factory<FetchIPLimitsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public FetchIPLimitsInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public FetchIPLimitsInteractorImpl get() {
    // A new interactor is constructed on every get. Whether the service and session handler are
    // shared depends on the scoping of their providers.
    return newInstance(
        bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static FetchIPLimitsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new FetchIPLimitsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static FetchIPLimitsInteractorImpl newInstance(BankingApiService bankingApiService,
      SessionHandler sessionHandler) {
    return new FetchIPLimitsInteractorImpl(bankingApiService, sessionHandler);
  }
}
