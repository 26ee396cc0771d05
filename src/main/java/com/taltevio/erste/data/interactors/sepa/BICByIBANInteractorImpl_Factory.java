package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call asks apiServiceProvider for a service and wraps it in a new interactor.
 */
public final class BICByIBANInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public BICByIBANInteractorImpl_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BICByIBANInteractorImpl get() {
    // The cast throws ClassCastException when the provided object is not a BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static BICByIBANInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new BICByIBANInteractorImpl_Factory(apiServiceProvider);
  }

  public static BICByIBANInteractorImpl newInstance(BankingApiService apiService) {
    return new BICByIBANInteractorImpl(apiService);
  }
}
