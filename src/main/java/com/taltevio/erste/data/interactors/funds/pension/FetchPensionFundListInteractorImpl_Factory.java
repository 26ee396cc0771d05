package com.taltevio.erste.data.interactors.funds.pension;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds FetchPensionFundListInteractorImpl from three providers. Each get() asks every provider
 * again, so whether instances are shared depends on the providers passed in.
 */
public final class FetchPensionFundListInteractorImpl_Factory implements c_2<FetchPensionFundListInteractorImpl> {
  private final a_2<BankingApiService> bankingApiServiceProvider;

  private final a_2<SessionHandler> sessionHandlerProvider;

  private final a_2<Preferences> preferencesProvider;

  public FetchPensionFundListInteractorImpl_Factory(
      a_2<BankingApiService> bankingApiServiceProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchPensionFundListInteractorImpl get() {
    // Arguments must keep constructor order: API service, session handler, preferences.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static FetchPensionFundListInteractorImpl_Factory create(
      a_2<BankingApiService> bankingApiServiceProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<Preferences> preferencesProvider) {
    return new FetchPensionFundListInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * Builds the interactor from ready instances, skipping the providers.
   */
  public static FetchPensionFundListInteractorImpl newInstance(BankingApiService bankingApiService,
      SessionHandler sessionHandler, Preferences preferences) {
    return new FetchPensionFundListInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
