/*
 * Dagger factory for SepaCodeListInteractorImpl. get obtains a BankingApiService from the stored
 * provider and passes it to newInstance, which builds the interactor. create only wraps the
 * provider.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaCodeListInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaCodeListInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaCodeListInteractorImpl get() {
    // Every call constructs a new interactor, after casting the untyped provider result.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaCodeListInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaCodeListInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaCodeListInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaCodeListInteractorImpl(apiService);
  }
}
