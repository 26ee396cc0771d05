/*
 * Dagger factory producing FetchTokenListInteractorImpl from a BankingApiService provider. Static
 * create and newInstance build the factory or the interactor directly.
 */
package com.taltevio.erste.data.interactors.token.fetch;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchTokenListInteractorImpl_Factory implements Factory<FetchTokenListInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchTokenListInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchTokenListInteractorImpl get() {
    // Each get() yields a new interactor around whatever service the provider returns at that
    // moment.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchTokenListInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchTokenListInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchTokenListInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FetchTokenListInteractorImpl(bankingApiService);
  }
}
