/*
 * Dagger factory for IntPaymentOrderTemplateInteractorImpl built from a BankingApiService. get
 * pulls the service from the stored provider and passes it to newInstance. create and the
 * constructor only keep the provider for later get calls.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class IntPaymentOrderTemplateInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public IntPaymentOrderTemplateInteractorImpl_Factory(
      Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntPaymentOrderTemplateInteractorImpl get() {
    // Asks the provider on every call and returns a fresh interactor, casting the raw provider
    // result to BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static IntPaymentOrderTemplateInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new IntPaymentOrderTemplateInteractorImpl_Factory(apiServiceProvider);
  }

  public static IntPaymentOrderTemplateInteractorImpl newInstance(BankingApiService apiService) {
    return new IntPaymentOrderTemplateInteractorImpl(apiService);
  }
}
