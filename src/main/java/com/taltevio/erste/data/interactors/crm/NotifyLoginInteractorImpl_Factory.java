/*
 * Dagger factory for NotifyLoginInteractorImpl, built from a banking service provider and a root
 * checker provider; get resolves both and passes them to newInstance, which calls the constructor.
 */
package com.taltevio.erste.data.interactors.crm;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class NotifyLoginInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider rootCheckerProvider;

  public NotifyLoginInteractorImpl_Factory(Provider bankingApiServiceProvider,
      Provider rootCheckerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.rootCheckerProvider = rootCheckerProvider;
  }

  /**
   * The service provider comes first and the root checker second. Both are Provider, so swapping them
   * compiles and only fails at the casts in get.
   */
  public static NotifyLoginInteractorImpl_Factory create(Provider bankingApiServiceProvider,
      Provider rootCheckerProvider) {
    return new NotifyLoginInteractorImpl_Factory(bankingApiServiceProvider, rootCheckerProvider);
  }

  /**
   * Builds the interactor directly from a service and a root checker, with no providers involved.
   */
  public static NotifyLoginInteractorImpl newInstance(BankingApiService bankingApiService,
      RootChecker rootChecker) {
    return new NotifyLoginInteractorImpl(bankingApiService, rootChecker);
  }

  @Override
  public NotifyLoginInteractorImpl get() {
    // Both providers are asked again on every call, service first, and a new interactor is
    // returned each time.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(), (RootChecker) rootCheckerProvider.get());
  }
}
