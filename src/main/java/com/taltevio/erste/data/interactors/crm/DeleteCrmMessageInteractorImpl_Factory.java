/*
 * Dagger factory for DeleteCrmMessageInteractorImpl that keeps one raw provider per constructor
 * argument. get asks all five providers for values, casts each to its parameter type and hands
 * them to newInstance, which calls the package-private constructor in the same order. create is a
 * static form of the constructor.
 */
package com.taltevio.erste.data.interactors.crm;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Cache;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class DeleteCrmMessageInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider baseActivityProvider;

  private final Provider sessionHandlerProvider;

  private final Provider preferencesProvider;

  private final Provider cacheProvider;

  /**
   * The providers must follow the order of newInstance: service, activity, session, preferences,
   * cache. All five are typed Provider, so a swap still compiles and only fails at the casts in get.
   */
  public DeleteCrmMessageInteractorImpl_Factory(Provider bankingApiServiceProvider,
      Provider baseActivityProvider, Provider sessionHandlerProvider,
      Provider preferencesProvider, Provider cacheProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
  }

  public static DeleteCrmMessageInteractorImpl_Factory create(Provider bankingApiServiceProvider,
      Provider baseActivityProvider, Provider sessionHandlerProvider,
      Provider preferencesProvider, Provider cacheProvider) {
    return new DeleteCrmMessageInteractorImpl_Factory(bankingApiServiceProvider, baseActivityProvider, sessionHandlerProvider, preferencesProvider, cacheProvider);
  }

  /**
   * Public and static, so code without providers can still build the interactor; it sits in the
   * interactor's package because the constructor has no access modifier.
   */
  public static DeleteCrmMessageInteractorImpl newInstance(
      BankingApiService bankingApiService, BaseActivity baseActivity,
      SessionHandler sessionHandler, Preferences preferences, Cache cache) {
    return new DeleteCrmMessageInteractorImpl(bankingApiService, baseActivity, sessionHandler, preferences, cache);
  }

  @Override
  public DeleteCrmMessageInteractorImpl get() {
    // The providers are asked left to right on every call, so each call returns a new interactor;
    // if one get or cast throws, the later providers are not asked.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(), (BaseActivity) baseActivityProvider.get(), (SessionHandler) sessionHandlerProvider.get(), (Preferences) preferencesProvider.get(), (Cache) cacheProvider.get());
  }
}
