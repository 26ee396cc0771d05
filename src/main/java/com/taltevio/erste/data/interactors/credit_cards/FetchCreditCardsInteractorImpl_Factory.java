/*
 * Dagger factory for the card-list interactor, storing the provider that yields its
 * BankingApiService.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchCreditCardsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchCreditCardsInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchCreditCardsInteractorImpl get() {
    // A new interactor is built per get() call from the service the provider hands back.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  /**
   * Builds a factory around the provider without calling it yet.
   */
  public static FetchCreditCardsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchCreditCardsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * This works only because the factory shares a package with the Impl and its package-private
   * constructor.
   */
  public static FetchCreditCardsInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FetchCreditCardsInteractorImpl(bankingApiService);
  }
}
