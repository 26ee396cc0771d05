/*
 * Dagger factory for FetchMasterCardUsersInteractorImpl. It holds providers for the banking API
 * service, the session handler and the preferences. Each get() resolves all three and passes them,
 * in order, to newInstance, which invokes the constructor. create is the static way to wrap the
 * providers in a new factory.
 */
package com.taltevio.erste.data.interactors.accounts;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchMasterCardUsersInteractorImpl_Factory
    implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  public FetchMasterCardUsersInteractorImpl_Factory(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchMasterCardUsersInteractorImpl get() {
    // Raw providers return untyped values, so each is cast here, and a provider of the wrong type
    // makes this line throw ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static FetchMasterCardUsersInteractorImpl_Factory create(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    return new FetchMasterCardUsersInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Creates the interactor directly from concrete dependencies, bypassing the providers.
   */
  public static FetchMasterCardUsersInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchMasterCardUsersInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
