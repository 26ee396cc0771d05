/*
 * Supplies FetchSepaDirectDebitFilesInteractorImpl objects to Dagger by drawing a
 * BankingApiService from its stored provider on every get() and passing it to newInstance. Nothing
 * is cached, so each call gives a new interactor.
 */
package com.taltevio.erste.data.interactors.files;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchSepaDirectDebitFilesInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public FetchSepaDirectDebitFilesInteractorImpl_Factory(
      Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchSepaDirectDebitFilesInteractorImpl get() {
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it, so no service is requested
   * until get().
   */
  public static FetchSepaDirectDebitFilesInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new FetchSepaDirectDebitFilesInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchSepaDirectDebitFilesInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchSepaDirectDebitFilesInteractorImpl(apiService);
  }
}
