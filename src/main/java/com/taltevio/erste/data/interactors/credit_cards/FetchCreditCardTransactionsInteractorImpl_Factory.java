/*
 * Dagger factory for the transactions interactor, keeping the provider that supplies its
 * BankingApiService.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchCreditCardTransactionsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchCreditCardTransactionsInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchCreditCardTransactionsInteractorImpl get() {
    // Each get() pulls a service from the provider and constructs a new interactor; the cast turns
    // the raw Provider's Object result into the expected parameter type.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is only called later, in get().
   */
  public static FetchCreditCardTransactionsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchCreditCardTransactionsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * The shared package lets this static method invoke the Impl's package-private constructor.
   */
  public static FetchCreditCardTransactionsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchCreditCardTransactionsInteractorImpl(bankingApiService);
  }
}
