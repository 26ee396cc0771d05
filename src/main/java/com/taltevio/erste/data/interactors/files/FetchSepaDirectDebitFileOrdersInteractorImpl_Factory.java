package com.taltevio.erste.data.interactors.files;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Every get() returns a new interactor, and repeated calls never share one instance.
 */
public final class FetchSepaDirectDebitFileOrdersInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public FetchSepaDirectDebitFileOrdersInteractorImpl_Factory(
      a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchSepaDirectDebitFileOrdersInteractorImpl get() {
    // The provider result is cast unchecked, so a wrong type fails here at runtime rather than at
    // compile time.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static FetchSepaDirectDebitFileOrdersInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new FetchSepaDirectDebitFileOrdersInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchSepaDirectDebitFileOrdersInteractorImpl newInstance(
      BankingApiService apiService) {
    return new FetchSepaDirectDebitFileOrdersInteractorImpl(apiService);
  }
}
