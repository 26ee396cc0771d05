package com.taltevio.erste.data.interactors.accounts;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Holds no interactor instance: each get() constructs a new
 * FetchAmountInAnnouncementInteractorImpl.
 */
public final class FetchAmountInAnnouncementInteractorImpl_Factory
    implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 preferencesProvider;

  public FetchAmountInAnnouncementInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchAmountInAnnouncementInteractorImpl get() {
    // Each field's get() runs on every call in the order service, session handler, preferences,
    // matching the constructor's parameters.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static FetchAmountInAnnouncementInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider,
      a_2 preferencesProvider) {
    return new FetchAmountInAnnouncementInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Usable without a factory instance. Argument order must stay aligned with the interactor's
   * constructor.
   */
  public static FetchAmountInAnnouncementInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchAmountInAnnouncementInteractorImpl(bankingApiService, sessionHandler,
        preferences);
  }
}
