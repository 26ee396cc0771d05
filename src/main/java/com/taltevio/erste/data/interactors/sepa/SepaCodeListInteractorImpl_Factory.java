package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call creates a separate interactor from whatever apiServiceProvider returns.
 */
public final class SepaCodeListInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaCodeListInteractorImpl_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaCodeListInteractorImpl get() {
    // The cast throws ClassCastException on anything other than a BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaCodeListInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaCodeListInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaCodeListInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaCodeListInteractorImpl(apiService);
  }
}
