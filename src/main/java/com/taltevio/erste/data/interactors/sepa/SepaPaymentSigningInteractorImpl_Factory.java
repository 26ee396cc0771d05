package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * A new interactor is built on each get call, with the service fetched from the provider at that
 * moment.
 */
public final class SepaPaymentSigningInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaPaymentSigningInteractorImpl_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaPaymentSigningInteractorImpl get() {
    // The cast throws ClassCastException if the object is not a BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaPaymentSigningInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaPaymentSigningInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaPaymentSigningInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaPaymentSigningInteractorImpl(apiService);
  }
}
