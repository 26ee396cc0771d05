/*
 * Dagger factory for FetchAccountDetailsInteractorImpl. The constructor and create store providers
 * for the banking API service, the session handler and the preferences. Each get() resolves them
 * and forwards them to newInstance, which calls the constructor with the arguments in that same
 * order.
 */
package com.taltevio.erste.data.interactors.accounts;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchAccountDetailsInteractorImpl_Factory
    implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  public FetchAccountDetailsInteractorImpl_Factory(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchAccountDetailsInteractorImpl get() {
    // Each raw provider's value is cast to its expected type, so a provider that returns the wrong
    // type throws ClassCastException at this point.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static FetchAccountDetailsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    return new FetchAccountDetailsInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Constructs the interactor straight from the supplied dependencies, skipping the providers.
   */
  public static FetchAccountDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchAccountDetailsInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
