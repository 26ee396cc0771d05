/*
 * Dagger factory for SepaCurrencyCodeListInteractorImpl. get reads a BankingApiService from the
 * kept provider and gives it to the static newInstance. create and the constructor do nothing
 * beyond storing the provider.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaCurrencyCodeListInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaCurrencyCodeListInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaCurrencyCodeListInteractorImpl get() {
    // A fresh interactor comes back on each call, and the cast fails at this point if the provider
    // holds another type.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaCurrencyCodeListInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaCurrencyCodeListInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaCurrencyCodeListInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaCurrencyCodeListInteractorImpl(apiService);
  }
}
