package com.taltevio.erste.data.interactors.accounts;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds a new FetchMasterCardUsersInteractorImpl per get(). The three fields are fixed at
 * construction.
 */
public final class FetchMasterCardUsersInteractorImpl_Factory
    implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 preferencesProvider;

  public FetchMasterCardUsersInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchMasterCardUsersInteractorImpl get() {
    // Values are fetched and cast on each call; a mismatched type throws ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  /**
   * Returns a new factory each time, so nothing is shared between factories.
   */
  public static FetchMasterCardUsersInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    return new FetchMasterCardUsersInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  public static FetchMasterCardUsersInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchMasterCardUsersInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
