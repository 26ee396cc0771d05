/*
 * Dagger factory for FetchUserSettingsInteractorImpl, taking a BankingApiService and a
 * SessionHandler. Construction only stores the providers. Each get call asks both providers for a
 * value and passes them to newInstance, which calls the constructor directly, so every call yields
 * a new interactor.
 */
package com.taltevio.erste.data.settings;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchUserSettingsInteractorImpl_Factory implements
    Factory<FetchUserSettingsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;
  private final Provider<SessionHandler> sessionHandlerProvider;

  public FetchUserSettingsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public FetchUserSettingsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static FetchUserSettingsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new FetchUserSettingsInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider);
  }

  /**
   * Static path for a caller that already holds both dependencies and needs no providers; it
   * builds the interactor from them directly.
   */
  public static FetchUserSettingsInteractorImpl newInstance(BankingApiService bankingApiService,
      SessionHandler sessionHandler) {
    return new FetchUserSettingsInteractorImpl(bankingApiService, sessionHandler);
  }
}
