/*
 * Supplies FetchForeignFileOrdersInteractorImpl objects to Dagger. create() wraps a provider of
 * BankingApiService, and get() pulls one service from it per call, building a new interactor each
 * time through newInstance.
 */
package com.taltevio.erste.data.interactors.files;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchForeignFileOrdersInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public FetchForeignFileOrdersInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchForeignFileOrdersInteractorImpl get() {
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static FetchForeignFileOrdersInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new FetchForeignFileOrdersInteractorImpl_Factory(apiServiceProvider);
  }

  /**
   * Shared by get() and by any caller that already holds a service, so construction stays in one
   * place.
   */
  public static FetchForeignFileOrdersInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchForeignFileOrdersInteractorImpl(apiService);
  }
}
