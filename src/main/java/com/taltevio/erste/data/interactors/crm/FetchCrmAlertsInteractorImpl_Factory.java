package com.taltevio.erste.data.interactors.crm;

import ca.c_2;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Supplies FetchCrmAlertsInteractorImpl from three providers and keeps no interactor between
 * calls.
 */
public final class FetchCrmAlertsInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 preferencesProvider;

  private final a_2 userContextProvider;

  public FetchCrmAlertsInteractorImpl_Factory(a_2 bankingApiServiceProvider,
      a_2 preferencesProvider, a_2 userContextProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.userContextProvider = userContextProvider;
  }

  /**
   * The order is service, preferences, user context. All three are a_2, so a swap only shows up as
   * a ClassCastException in get.
   */
  public static FetchCrmAlertsInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider, a_2 preferencesProvider,
      a_2 userContextProvider) {
    return new FetchCrmAlertsInteractorImpl_Factory(bankingApiServiceProvider, preferencesProvider, userContextProvider);
  }

  public static FetchCrmAlertsInteractorImpl newInstance(
      BankingApiService bankingApiService, Preferences preferences, UserContext userContext) {
    return new FetchCrmAlertsInteractorImpl(bankingApiService, preferences, userContext);
  }

  @Override
  public FetchCrmAlertsInteractorImpl get() {
    // Each call reads all three providers again and builds a new interactor.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(), (Preferences) preferencesProvider.get(), (UserContext) userContextProvider.get());
  }
}
