package com.taltevio.erste.data.interactors.crm;

import ca.c_2;

import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Supplies NotifyLoginInteractorImpl from two providers, one for the API service and one for the
 * root checker.
 */
public final class NotifyLoginInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 rootCheckerProvider;

  public NotifyLoginInteractorImpl_Factory(a_2 bankingApiServiceProvider,
      a_2 rootCheckerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.rootCheckerProvider = rootCheckerProvider;
  }

  /**
   * The service provider comes first and the root checker second. Both are a_2, so swapping them
   * compiles and only fails at the casts in get.
   */
  public static NotifyLoginInteractorImpl_Factory create(a_2 bankingApiServiceProvider,
      a_2 rootCheckerProvider) {
    return new NotifyLoginInteractorImpl_Factory(bankingApiServiceProvider, rootCheckerProvider);
  }

  public static NotifyLoginInteractorImpl newInstance(BankingApiService bankingApiService,
      RootChecker rootChecker) {
    return new NotifyLoginInteractorImpl(bankingApiService, rootChecker);
  }

  @Override
  public NotifyLoginInteractorImpl get() {
    // Both providers are read again on each call, and a new interactor is built each time.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(), (RootChecker) rootCheckerProvider.get());
  }
}
