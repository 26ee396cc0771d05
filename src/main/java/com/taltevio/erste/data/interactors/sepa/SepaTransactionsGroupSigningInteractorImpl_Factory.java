package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call yields a new interactor; two calls never return the same object.
 */
public final class SepaTransactionsGroupSigningInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public SepaTransactionsGroupSigningInteractorImpl_Factory(
      a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaTransactionsGroupSigningInteractorImpl get() {
    // The cast throws ClassCastException if apiServiceProvider returns anything other than a
    // BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaTransactionsGroupSigningInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new SepaTransactionsGroupSigningInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaTransactionsGroupSigningInteractorImpl newInstance(
      BankingApiService apiService) {
    return new SepaTransactionsGroupSigningInteractorImpl(apiService);
  }
}
