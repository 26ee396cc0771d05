/*
 * Assembles FetchInvestmentFundListInteractorImpl from three dependencies: the banking API
 * service, the session handler and the stored preferences. Each is kept as a Provider, and get()
 * resolves all three in turn before passing them to newInstance, which calls the constructor. No
 * state beyond the three providers is kept, so every get() yields a separate interactor.
 */
package com.taltevio.erste.data.interactors.funds.investment;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInvestmentFundListInteractorImpl_Factory implements Factory<FetchInvestmentFundListInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FetchInvestmentFundListInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchInvestmentFundListInteractorImpl get() {
    // Providers are resolved left to right, API service then session handler then preferences,
    // which is also the constructor's parameter order.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static FetchInvestmentFundListInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Preferences> preferencesProvider) {
    // Arguments go in the same order as the constructor's parameters; this only wraps the
    // providers without resolving any of them.
    return new FetchInvestmentFundListInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  public static FetchInvestmentFundListInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchInvestmentFundListInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
