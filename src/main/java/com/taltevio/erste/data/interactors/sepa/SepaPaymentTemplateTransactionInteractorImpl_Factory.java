package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call returns a new interactor built around the service apiServiceProvider gives at that
 * time.
 */
public final class SepaPaymentTemplateTransactionInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaPaymentTemplateTransactionInteractorImpl_Factory(
      a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaPaymentTemplateTransactionInteractorImpl get() {
    // The cast throws ClassCastException when the provided object is not a BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaPaymentTemplateTransactionInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaPaymentTemplateTransactionInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaPaymentTemplateTransactionInteractorImpl newInstance(
      BankingApiService apiService) {
    return new SepaPaymentTemplateTransactionInteractorImpl(apiService);
  }
}
