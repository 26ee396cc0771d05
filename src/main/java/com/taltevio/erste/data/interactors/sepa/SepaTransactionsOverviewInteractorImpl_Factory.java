package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call builds a new interactor and keeps no reference to it.
 */
public final class SepaTransactionsOverviewInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaTransactionsOverviewInteractorImpl_Factory(
      a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaTransactionsOverviewInteractorImpl get() {
    // The cast throws ClassCastException when the provided object is not a BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaTransactionsOverviewInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaTransactionsOverviewInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaTransactionsOverviewInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaTransactionsOverviewInteractorImpl(apiService);
  }
}
