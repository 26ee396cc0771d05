/*
 * Provides FetchWhitelistTransactionHistoryInteractorImpl to Dagger. The factory keeps a
 * BankingApiService provider, and each get() resolves it and calls newInstance, which builds a new
 * interactor around that service.
 */
package com.taltevio.erste.data.interactors.whitelist;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchWhitelistTransactionHistoryInteractorImpl_Factory implements Factory<FetchWhitelistTransactionHistoryInteractorImpl> {
  private final Provider<BankingApiService> apiServiceProvider;

  public FetchWhitelistTransactionHistoryInteractorImpl_Factory(
      Provider<BankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchWhitelistTransactionHistoryInteractorImpl get() {
    // Neither the constructor nor create checks its argument, so a null provider surfaces here as
    // NullPointerException.
    return newInstance(apiServiceProvider.get());
  }

  public static FetchWhitelistTransactionHistoryInteractorImpl_Factory create(
      Provider<BankingApiService> apiServiceProvider) {
    return new FetchWhitelistTransactionHistoryInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchWhitelistTransactionHistoryInteractorImpl newInstance(
      BankingApiService apiService) {
    return new FetchWhitelistTransactionHistoryInteractorImpl(apiService);
  }
}
