package com.taltevio.erste.data.interactors.crm;

import ca.c_2;

import com.taltevio.erste.data.models.UserContext;
import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Supplies FetchCrmBannersInteractorImpl from five providers and keeps no interactor between
 * calls.
 */
public final class FetchCrmBannersInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 preferencesProvider;

  private final a_2 cacheProvider;

  private final a_2 userContextProvider;

  public FetchCrmBannersInteractorImpl_Factory(a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider, a_2 preferencesProvider,
      a_2 cacheProvider, a_2 userContextProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.userContextProvider = userContextProvider;
  }

  /**
   * The order is service, session, preferences, cache, user context, matching newInstance. Every
   * provider is a_2, so a swap only fails at the casts in get.
   */
  public static FetchCrmBannersInteractorImpl_Factory create(a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider, a_2 preferencesProvider,
      a_2 cacheProvider, a_2 userContextProvider) {
    return new FetchCrmBannersInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider, cacheProvider, userContextProvider);
  }

  public static FetchCrmBannersInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      Preferences preferences, Cache cache, UserContext userContext) {
    return new FetchCrmBannersInteractorImpl(bankingApiService, sessionHandler, preferences, cache, userContext);
  }

  @Override
  public FetchCrmBannersInteractorImpl get() {
    // Each call reads all five providers again and builds a new interactor.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get(), (Cache) cacheProvider.get(), (UserContext) userContextProvider.get());
  }
}
