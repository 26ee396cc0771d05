/*
 * Dagger factory for ChangeAccountNameInteractorImpl. It holds providers for the banking API
 * service, the session handler and the preferences. Each get() resolves all three and passes them,
 * in that order, to newInstance, which calls the constructor. create is the static entry point
 * that wraps the providers in a new factory.
 */
package com.taltevio.erste.data.interactors.accounts;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class ChangeAccountNameInteractorImpl_Factory
    implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  public ChangeAccountNameInteractorImpl_Factory(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChangeAccountNameInteractorImpl get() {
    // The providers are raw types, so each value is cast, and a provider that yields another type
    // throws ClassCastException here.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static ChangeAccountNameInteractorImpl_Factory create(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    return new ChangeAccountNameInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Builds the interactor from concrete dependencies without going through any provider.
   */
  public static ChangeAccountNameInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new ChangeAccountNameInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
