package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Nothing is cached here: every get call returns a new interactor.
 */
public final class SepaCurrencyCodeListInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaCurrencyCodeListInteractorImpl_Factory(a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaCurrencyCodeListInteractorImpl get() {
    // The cast throws ClassCastException when apiServiceProvider yields something other than a
    // BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaCurrencyCodeListInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaCurrencyCodeListInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaCurrencyCodeListInteractorImpl newInstance(BankingApiService apiService) {
    return new SepaCurrencyCodeListInteractorImpl(apiService);
  }
}
