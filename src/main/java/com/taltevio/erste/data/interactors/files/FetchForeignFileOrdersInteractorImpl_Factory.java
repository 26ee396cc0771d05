package com.taltevio.erste.data.interactors.files;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

public final class FetchForeignFileOrdersInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  /**
   * A null provider is stored as is and fails only when get() runs.
   */
  public FetchForeignFileOrdersInteractorImpl_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchForeignFileOrdersInteractorImpl get() {
    // Asks the provider again on each call, so whether instances share a service depends on the
    // provider.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static FetchForeignFileOrdersInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new FetchForeignFileOrdersInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchForeignFileOrdersInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchForeignFileOrdersInteractorImpl(apiService);
  }
}
