/*
 * Creates FetchRequiredConsentsInteractorImpl objects for Dagger from three stored providers:
 * banking API service, session handler and preferences. get asks each provider for a value on
 * every call and hands them to newInstance, which invokes the package-private constructor. create
 * just builds a factory around the providers.
 */
package com.taltevio.erste.data.interactors.consents;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchRequiredConsentsInteractorImpl_Factory
    implements Factory<FetchRequiredConsentsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FetchRequiredConsentsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchRequiredConsentsInteractorImpl get() {
    // The providers must be read in constructor parameter order: API service, then session
    // handler, then preferences.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static FetchRequiredConsentsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    return new FetchRequiredConsentsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * The constructor is package-private, so this public static method is the way to build the
   * interactor from outside the package without Dagger.
   */
  public static FetchRequiredConsentsInteractorImpl newInstance(BankingApiService bankingApiService, SessionHandler sessionHandler, Preferences preferences) {
    return new FetchRequiredConsentsInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
