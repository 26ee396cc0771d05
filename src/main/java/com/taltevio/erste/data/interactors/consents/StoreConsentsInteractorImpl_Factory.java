/*
 * Creates StoreConsentsInteractorImpl objects for Dagger from providers of the banking API
 * service, session handler and preferences. Each get call takes a fresh value from all three
 * providers and passes them to newInstance, which runs the package-private constructor. create
 * only stores the providers in a new factory.
 */
package com.taltevio.erste.data.interactors.consents;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class StoreConsentsInteractorImpl_Factory
    implements Factory<StoreConsentsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  public StoreConsentsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StoreConsentsInteractorImpl get() {
    // The providers must be read in the constructor's parameter order: API service, session
    // handler, preferences.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static StoreConsentsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    return new StoreConsentsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * This public static method builds the interactor from outside the package, which the
   * package-private constructor alone would not allow.
   */
  public static StoreConsentsInteractorImpl newInstance(BankingApiService bankingApiService, SessionHandler sessionHandler, Preferences preferences) {
    return new StoreConsentsInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
