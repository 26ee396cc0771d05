/*
 * Dagger factory producing SepaFilterTransactionsInteractorImpl. get asks the stored provider for
 * a BankingApiService and passes it to newInstance, which calls the constructor. create only wraps
 * a provider in a new factory.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaFilterTransactionsInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaFilterTransactionsInteractorImpl_Factory(
      Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaFilterTransactionsInteractorImpl get() {
    // Casts the raw provider result and builds a new interactor on every call.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaFilterTransactionsInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaFilterTransactionsInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaFilterTransactionsInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaFilterTransactionsInteractorImpl(apiService);
  }
}
