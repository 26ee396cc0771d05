package com.taltevio.erste.data.interactors.corporate.invoice;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds MonthlyInvoiceInteractorImpl from one provider, asked again on every get.
 */
public final class MonthlyInvoiceInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public MonthlyInvoiceInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static MonthlyInvoiceInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new MonthlyInvoiceInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static MonthlyInvoiceInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new MonthlyInvoiceInteractorImpl(bankingApiService);
  }

  /**
   * Each call returns a new interactor; a provider value that is not a BankingApiService throws
   * ClassCastException.
   */
  @Override
  public MonthlyInvoiceInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
