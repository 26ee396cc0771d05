package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call returns a new interactor, so state never carries over between instances built
 * here.
 */
public final class SepaFilterTransactionsInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaFilterTransactionsInteractorImpl_Factory(
      a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaFilterTransactionsInteractorImpl get() {
    // The cast throws ClassCastException if the provided object is not a BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaFilterTransactionsInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaFilterTransactionsInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaFilterTransactionsInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaFilterTransactionsInteractorImpl(apiService);
  }
}
