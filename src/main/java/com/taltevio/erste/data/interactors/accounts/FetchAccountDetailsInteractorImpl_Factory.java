package com.taltevio.erste.data.interactors.accounts;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Stores three fields and builds a new FetchAccountDetailsInteractorImpl on every get().
 */
public final class FetchAccountDetailsInteractorImpl_Factory
    implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 preferencesProvider;

  public FetchAccountDetailsInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchAccountDetailsInteractorImpl get() {
    // The casts assume each field yields the named type; otherwise ClassCastException is thrown
    // before construction.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static FetchAccountDetailsInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    return new FetchAccountDetailsInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * A static path for callers that already hold the three dependencies. It skips the stored fields
   * entirely.
   */
  public static FetchAccountDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchAccountDetailsInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
