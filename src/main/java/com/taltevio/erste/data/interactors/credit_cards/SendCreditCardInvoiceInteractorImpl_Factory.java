/*
 * Dagger factory for the invoice-sending interactor, keeping the provider for its
 * BankingApiService.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SendCreditCardInvoiceInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public SendCreditCardInvoiceInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public SendCreditCardInvoiceInteractorImpl get() {
    // Builds a new interactor on every get(), each with the service the provider returns.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  /**
   * Wraps a provider in a new factory; nothing is resolved at this point.
   */
  public static SendCreditCardInvoiceInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new SendCreditCardInvoiceInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Same-package placement lets this method call the Impl's package-private constructor.
   */
  public static SendCreditCardInvoiceInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new SendCreditCardInvoiceInteractorImpl(bankingApiService);
  }
}
