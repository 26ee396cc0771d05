/*
 * Dagger factory for FetchAccountAuthorizedUsersInteractorImpl. It keeps three providers, for the
 * API service, the session handler and the preferences. Every get() asks each provider for a value
 * and hands the results to newInstance, which passes them to the constructor in the same order.
 * create only wraps the given providers in a new factory.
 */
package com.taltevio.erste.data.interactors.accounts;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchAccountAuthorizedUsersInteractorImpl_Factory
    implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  public FetchAccountAuthorizedUsersInteractorImpl_Factory(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchAccountAuthorizedUsersInteractorImpl get() {
    // Because the providers are untyped, each result is cast, and a mismatched type fails with
    // ClassCastException when this runs.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static FetchAccountAuthorizedUsersInteractorImpl_Factory create(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    return new FetchAccountAuthorizedUsersInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Lets callers build the interactor directly from given dependencies, with no providers
   * involved.
   */
  public static FetchAccountAuthorizedUsersInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchAccountAuthorizedUsersInteractorImpl(bankingApiService, sessionHandler,
        preferences);
  }
}
