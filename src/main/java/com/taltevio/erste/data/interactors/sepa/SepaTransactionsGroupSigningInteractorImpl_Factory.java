/*
 * Dagger factory for SepaTransactionsGroupSigningInteractorImpl. get reads a BankingApiService
 * from the kept provider and passes it to newInstance, which calls the constructor. create just
 * wraps a provider in a new factory.
 */
package com.taltevio.erste.data.interactors.sepa;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SepaTransactionsGroupSigningInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public SepaTransactionsGroupSigningInteractorImpl_Factory(
      Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SepaTransactionsGroupSigningInteractorImpl get() {
    // Each call returns a new interactor, built after the untyped provider value is cast to
    // BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static SepaTransactionsGroupSigningInteractorImpl_Factory create(
      Provider apiServiceProvider) {
    return new SepaTransactionsGroupSigningInteractorImpl_Factory(apiServiceProvider);
  }

  public static SepaTransactionsGroupSigningInteractorImpl newInstance(
      BankingApiService apiService) {
    return new SepaTransactionsGroupSigningInteractorImpl(apiService);
  }
}
