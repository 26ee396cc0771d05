/*
 * Dagger factory for BICByIBANInteractorImpl. get reads a BankingApiService from the stored
 * provider and hands it to the static newInstance. create only wraps a provider in a new factory.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class BICByIBANInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public BICByIBANInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BICByIBANInteractorImpl get() {
    // Each call constructs a new interactor, and the untyped provider value is cast at this point.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static BICByIBANInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new BICByIBANInteractorImpl_Factory(apiServiceProvider);
  }

  public static BICByIBANInteractorImpl newInstance(BankingApiService apiService) {
    return new BICByIBANInteractorImpl(apiService);
  }
}
