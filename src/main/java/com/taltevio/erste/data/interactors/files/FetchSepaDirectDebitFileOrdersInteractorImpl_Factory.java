/*
 * Supplies FetchSepaDirectDebitFileOrdersInteractorImpl objects to Dagger. The factory keeps one
 * provider of BankingApiService, and get() draws a service from it on each call. It then builds a
 * fresh interactor through newInstance, the same path a caller holding a service can use directly.
 */
package com.taltevio.erste.data.interactors.files;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchSepaDirectDebitFileOrdersInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public FetchSepaDirectDebitFileOrdersInteractorImpl_Factory(
      Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchSepaDirectDebitFileOrdersInteractorImpl get() {
    // Because the Provider is raw, this cast is the only type check.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static FetchSepaDirectDebitFileOrdersInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new FetchSepaDirectDebitFileOrdersInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchSepaDirectDebitFileOrdersInteractorImpl newInstance(
      BankingApiService apiService) {
    return new FetchSepaDirectDebitFileOrdersInteractorImpl(apiService);
  }
}
