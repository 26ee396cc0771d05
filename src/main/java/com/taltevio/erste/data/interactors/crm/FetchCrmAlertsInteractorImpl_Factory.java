/*
 * Dagger factory for FetchCrmAlertsInteractorImpl: it holds providers for the service, preferences
 * and user context, and each get resolves all three and builds a new interactor through
 * newInstance, the static entry that reaches the package-private constructor.
 */
package com.taltevio.erste.data.interactors.crm;

import dagger.internal.Factory;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchCrmAlertsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider preferencesProvider;

  private final Provider userContextProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public FetchCrmAlertsInteractorImpl_Factory(Provider bankingApiServiceProvider,
      Provider preferencesProvider, Provider userContextProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.userContextProvider = userContextProvider;
  }

  /**
   * The order is service, preferences, user context. All three are Provider, so a swap only shows up as
   * a ClassCastException in get.
   */
  public static FetchCrmAlertsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider, Provider preferencesProvider,
      Provider userContextProvider) {
    return new FetchCrmAlertsInteractorImpl_Factory(bankingApiServiceProvider, preferencesProvider, userContextProvider);
  }

  public static FetchCrmAlertsInteractorImpl newInstance(
      BankingApiService bankingApiService, Preferences preferences, UserContext userContext) {
    return new FetchCrmAlertsInteractorImpl(bankingApiService, preferences, userContext);
  }

  @Override
  public FetchCrmAlertsInteractorImpl get() {
    // The three gets run left to right on every call; the first one that throws ends the call and
    // no interactor is built.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(), (Preferences) preferencesProvider.get(), (UserContext) userContextProvider.get());
  }
}
