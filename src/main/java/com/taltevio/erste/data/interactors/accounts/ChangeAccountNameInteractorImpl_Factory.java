package com.taltevio.erste.data.interactors.accounts;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds ChangeAccountNameInteractorImpl from three stored fields. It keeps no instance, so
 * nothing is cached between calls.
 */
public final class ChangeAccountNameInteractorImpl_Factory
    implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 preferencesProvider;

  public ChangeAccountNameInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChangeAccountNameInteractorImpl get() {
    // Calls get() on each field on every call and casts the result. A field yielding the wrong
    // type fails here with ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static ChangeAccountNameInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    return new ChangeAccountNameInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Argument order must match the interactor's constructor: service, session handler, preferences.
   */
  public static ChangeAccountNameInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new ChangeAccountNameInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
