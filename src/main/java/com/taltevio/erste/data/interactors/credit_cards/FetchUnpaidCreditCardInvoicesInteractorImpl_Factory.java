/*
 * Dagger factory for the unpaid-invoice interactor, holding the provider for its
 * BankingApiService.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchUnpaidCreditCardInvoicesInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchUnpaidCreditCardInvoicesInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchUnpaidCreditCardInvoicesInteractorImpl get() {
    // Every get() asks the provider for a service and builds a fresh interactor through
    // newInstance, casting the raw Provider's Object result to BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  /**
   * Creates the factory around a provider; the provider is not touched until get() runs.
   */
  public static FetchUnpaidCreditCardInvoicesInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchUnpaidCreditCardInvoicesInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * This can use the package-private constructor only because both classes live in the same
   * package.
   */
  public static FetchUnpaidCreditCardInvoicesInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchUnpaidCreditCardInvoicesInteractorImpl(bankingApiService);
  }
}
