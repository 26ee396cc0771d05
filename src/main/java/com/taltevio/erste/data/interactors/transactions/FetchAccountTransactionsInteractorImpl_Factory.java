/*
 * Assembles FetchAccountTransactionsInteractorImpl for Dagger from three dependencies: a
 * BankingApiService, a SessionHandler and Preferences. The constructor and create only keep the
 * three providers. get() resolves each one and passes the results to newInstance, which calls the
 * interactor constructor in that order, giving a new interactor per call.
 */
package com.taltevio.erste.data.interactors.transactions;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchAccountTransactionsInteractorImpl_Factory implements Factory<FetchAccountTransactionsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FetchAccountTransactionsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchAccountTransactionsInteractorImpl get() {
    // The providers are queried left to right: API service, then session handler, then
    // preferences. If any of these get() calls throws, the later providers are not called and no
    // interactor is built.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static FetchAccountTransactionsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Preferences> preferencesProvider) {
    return new FetchAccountTransactionsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Takes the three dependencies in the same order that get() resolves them.
   */
  public static FetchAccountTransactionsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler, Preferences preferences) {
    return new FetchAccountTransactionsInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
