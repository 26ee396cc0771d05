/*
 * Builds FetchPensionFundListInteractorImpl instances for Dagger by holding one Provider per
 * constructor dependency and resolving them on demand. create wraps the three providers in a
 * factory. get asks each provider for a value in the order API service, session handler,
 * preferences, and newInstance passes those values straight to the constructor.
 */
package com.taltevio.erste.data.interactors.funds.pension;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchPensionFundListInteractorImpl_Factory implements Factory<FetchPensionFundListInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FetchPensionFundListInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchPensionFundListInteractorImpl get() {
    // Each call asks the providers again and builds a new interactor, so whether two interactors
    // share a dependency object depends on how each Provider is scoped.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static FetchPensionFundListInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    return new FetchPensionFundListInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Static entry point that skips the providers, for when the three dependencies are already in
   * hand.
   */
  public static FetchPensionFundListInteractorImpl newInstance(BankingApiService bankingApiService,
      SessionHandler sessionHandler, Preferences preferences) {
    return new FetchPensionFundListInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
