/*
 * Dagger factory for FetchCrmBannersInteractorImpl. It stores five raw providers; each get asks
 * every one for a value, casts it to the constructor's parameter type and passes the values to
 * newInstance. newInstance is static and public, so the interactor can also be made from plain
 * values even though its constructor is package-private.
 */
package com.taltevio.erste.data.interactors.crm;

import dagger.internal.Factory;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchCrmBannersInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  private final Provider cacheProvider;

  private final Provider userContextProvider;

  /**
   * Only stores the providers; none is called here, so a failure to supply a dependency shows up
   * later, in get.
   */
  public FetchCrmBannersInteractorImpl_Factory(Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider, Provider preferencesProvider,
      Provider cacheProvider, Provider userContextProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.userContextProvider = userContextProvider;
  }

  /**
   * The order is service, session, preferences, cache, user context, matching newInstance. Every
   * provider is Provider, so a swap only fails at the casts in get.
   */
  public static FetchCrmBannersInteractorImpl_Factory create(Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider, Provider preferencesProvider,
      Provider cacheProvider, Provider userContextProvider) {
    return new FetchCrmBannersInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider, cacheProvider, userContextProvider);
  }

  public static FetchCrmBannersInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences, Cache cache, UserContext userContext) {
    return new FetchCrmBannersInteractorImpl(bankingApiService, sessionHandler, preferences, cache, userContext);
  }

  @Override
  public FetchCrmBannersInteractorImpl get() {
    // Each call builds a new interactor; the gets run left to right, and the first one that throws
    // ends the call before the constructor runs.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get(), (Cache) cacheProvider.get(), (UserContext) userContextProvider.get());
  }
}
