package com.taltevio.erste.data.interactors.accounts;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Every get() produces a new FetchAccountAuthorizedUsersInteractorImpl; no instance is kept
 * between calls.
 */
public final class FetchAccountAuthorizedUsersInteractorImpl_Factory
    implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 preferencesProvider;

  public FetchAccountAuthorizedUsersInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchAccountAuthorizedUsersInteractorImpl get() {
    // Values are read from the three fields at call time, then cast. A wrong type surfaces here as
    // ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  /**
   * Unlike the shared Pdf417Generator_Factory, each create() call allocates a new factory.
   */
  public static FetchAccountAuthorizedUsersInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    return new FetchAccountAuthorizedUsersInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  public static FetchAccountAuthorizedUsersInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchAccountAuthorizedUsersInteractorImpl(bankingApiService, sessionHandler,
        preferences);
  }
}
