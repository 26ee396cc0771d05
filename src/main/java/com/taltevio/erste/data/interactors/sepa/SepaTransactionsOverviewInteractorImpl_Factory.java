/*
 * Dagger factory that builds SepaTransactionsOverviewInteractorImpl. get takes a BankingApiService
 * from the stored provider and hands it to the static newInstance. create and the constructor only
 * hold on to that provider.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaTransactionsOverviewInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaTransactionsOverviewInteractorImpl_Factory(
      Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaTransactionsOverviewInteractorImpl get() {
    // The cast checks the raw provider value only when this runs, and every call constructs a new
    // interactor.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaTransactionsOverviewInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaTransactionsOverviewInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaTransactionsOverviewInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaTransactionsOverviewInteractorImpl(apiService);
  }
}
