/*
 * Creates FetchWhitelistInteractorImpl instances for Dagger. The stored BankingApiService provider
 * is read on every get(), and its result goes through newInstance into the interactor constructor.
 */
package com.taltevio.erste.data.interactors.whitelist;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchWhitelistInteractorImpl_Factory implements Factory<FetchWhitelistInteractorImpl> {
  private final Provider<BankingApiService> apiServiceProvider;

  public FetchWhitelistInteractorImpl_Factory(
      Provider<BankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchWhitelistInteractorImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; nothing is resolved here.
   */
  public static FetchWhitelistInteractorImpl_Factory create(
      Provider<BankingApiService> apiServiceProvider) {
    return new FetchWhitelistInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchWhitelistInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchWhitelistInteractorImpl(apiService);
  }
}
