/*
 * Dagger factory for FetchCreditCardPendingAuthorizationsInteractorImpl with a single
 * BankingApiService dependency; create wraps the provider, and get turns it into a new interactor
 * through newInstance.
 */
package com.taltevio.erste.data.interactors.credit_cards.authorizations;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchCreditCardPendingAuthorizationsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchCreditCardPendingAuthorizationsInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchCreditCardPendingAuthorizationsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchCreditCardPendingAuthorizationsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds the interactor straight from a ready service, without any provider.
   */
  public static FetchCreditCardPendingAuthorizationsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchCreditCardPendingAuthorizationsInteractorImpl(bankingApiService);
  }

  @Override
  public FetchCreditCardPendingAuthorizationsInteractorImpl get() {
    // The provider is asked again on every call, and the unchecked cast fails at run time if it
    // returns something other than a BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
