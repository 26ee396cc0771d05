/*
 * Provides FetchTransactionDetailsInteractorImpl to Dagger from three providers:
 * BankingApiService, SessionHandler and Preferences. Construction waits until get, which resolves
 * each provider and forwards the results to newInstance, the single place that calls the
 * constructor.
 */
package com.taltevio.erste.data.interactors.accounts.transactions;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchTransactionDetailsInteractorImpl_Factory implements Factory<FetchTransactionDetailsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FetchTransactionDetailsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchTransactionDetailsInteractorImpl get() {
    // Resolves the providers in parameter order (API service, session handler, preferences) on
    // each call, so every call produces a new interactor.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static FetchTransactionDetailsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Preferences> preferencesProvider) {
    return new FetchTransactionDetailsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Can also build the interactor directly from ready instances without providers. The three
   * arguments must stay in the constructor's order.
   */
  public static FetchTransactionDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler, Preferences preferences) {
    return new FetchTransactionDetailsInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
