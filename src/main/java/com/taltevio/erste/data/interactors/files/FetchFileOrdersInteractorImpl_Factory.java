/*
 * Supplies FetchFileOrdersInteractorImpl objects to Dagger from a stored provider of
 * BankingApiService. On every call, get() asks that provider for a service and hands it to
 * newInstance, so each call yields a new interactor.
 */
package com.taltevio.erste.data.interactors.files;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchFileOrdersInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public FetchFileOrdersInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchFileOrdersInteractorImpl get() {
    // The provider is raw, so a value that is not a BankingApiService fails here with
    // ClassCastException.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static FetchFileOrdersInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new FetchFileOrdersInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchFileOrdersInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchFileOrdersInteractorImpl(apiService);
  }
}
