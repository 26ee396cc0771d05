/*
 * Dagger factory that builds FetchCreditCardPendingAuthorizationInteractorImpl from one
 * BankingApiService provider: get asks the provider for a service and passes it to newInstance,
 * which calls the constructor.
 */
package com.taltevio.erste.data.interactors.credit_cards.authorizations;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchCreditCardPendingAuthorizationInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchCreditCardPendingAuthorizationInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchCreditCardPendingAuthorizationInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchCreditCardPendingAuthorizationInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchCreditCardPendingAuthorizationInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchCreditCardPendingAuthorizationInteractorImpl(bankingApiService);
  }

  @Override
  public FetchCreditCardPendingAuthorizationInteractorImpl get() {
    // The provider is raw, so the cast is checked only at run time and throws ClassCastException
    // if the provider yields another type; every call builds a new interactor.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
