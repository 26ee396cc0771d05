/*
 * Dagger factory for FetchAmountInAnnouncementInteractorImpl. It stores three providers, for the
 * API service, the session handler and the preferences. On every get() it pulls one value from
 * each and passes them to newInstance, which calls the interactor constructor with them in that
 * order. create wraps a set of providers in a new factory.
 */
package com.taltevio.erste.data.interactors.accounts;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchAmountInAnnouncementInteractorImpl_Factory
    implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  public FetchAmountInAnnouncementInteractorImpl_Factory(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchAmountInAnnouncementInteractorImpl get() {
    // The provider fields are raw, so these casts are where a provider supplying the wrong type
    // would throw ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get());
  }

  public static FetchAmountInAnnouncementInteractorImpl_Factory create(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider,
      Provider preferencesProvider) {
    return new FetchAmountInAnnouncementInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Static path for building the interactor from already resolved dependencies, without providers.
   */
  public static FetchAmountInAnnouncementInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences) {
    return new FetchAmountInAnnouncementInteractorImpl(bankingApiService, sessionHandler,
        preferences);
  }
}
