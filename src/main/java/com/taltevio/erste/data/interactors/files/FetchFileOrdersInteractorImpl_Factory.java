package com.taltevio.erste.data.interactors.files;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds a fresh FetchFileOrdersInteractorImpl on every get(), and no instance is cached here.
 */
public final class FetchFileOrdersInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public FetchFileOrdersInteractorImpl_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchFileOrdersInteractorImpl get() {
    // The cast is unchecked until runtime, so a provider yielding another type throws
    // ClassCastException here.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static FetchFileOrdersInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new FetchFileOrdersInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchFileOrdersInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchFileOrdersInteractorImpl(apiService);
  }
}
