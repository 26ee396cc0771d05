/*
 * Dagger factory for SepaPaymentSigningInteractorImpl. get takes a BankingApiService from the kept
 * provider and hands it to the static newInstance. create is shorthand for the constructor, which
 * only stores the provider.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaPaymentSigningInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaPaymentSigningInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaPaymentSigningInteractorImpl get() {
    // The untyped provider result is cast here, and each call returns a new interactor.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaPaymentSigningInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaPaymentSigningInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaPaymentSigningInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaPaymentSigningInteractorImpl(apiService);
  }
}
