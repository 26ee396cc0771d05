/*
 * Dagger factory for FetchMaestroCardsInteractorImpl: it keeps a provider of BankingApiService
 * and, on every get(), takes a service from it and passes it to the constructor through
 * newInstance.
 */
package com.taltevio.erste.data.interactors.maestro;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchMaestroCardsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchMaestroCardsInteractorImpl_Factory(Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchMaestroCardsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchMaestroCardsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchMaestroCardsInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FetchMaestroCardsInteractorImpl(bankingApiService);
  }

  @Override
  public FetchMaestroCardsInteractorImpl get() {
    // The Provider is raw, so the cast to BankingApiService is checked only at run time; each call
    // builds a new interactor.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
