/*
 * Dagger factory supplying SepaPaymentTemplateTransactionInteractorImpl. get obtains a
 * BankingApiService from the stored provider and delegates construction to the static newInstance.
 * create and the public constructor only keep the provider for later use.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaPaymentTemplateTransactionInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaPaymentTemplateTransactionInteractorImpl_Factory(
      Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaPaymentTemplateTransactionInteractorImpl get() {
    // Queries the provider every time and builds a fresh interactor. The cast of the raw result
    // fails here if the type is wrong.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaPaymentTemplateTransactionInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaPaymentTemplateTransactionInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaPaymentTemplateTransactionInteractorImpl newInstance(
      BankingApiService apiService) {
    return new SepaPaymentTemplateTransactionInteractorImpl(apiService);
  }
}
