/*
 * Supplies MonthlyInvoiceInteractorImpl instances from one banking API service provider: create
 * wraps the provider, and get reads it once per call and hands the result to newInstance.
 */
package com.taltevio.erste.data.interactors.corporate.invoice;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class MonthlyInvoiceInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public MonthlyInvoiceInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static MonthlyInvoiceInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new MonthlyInvoiceInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static MonthlyInvoiceInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new MonthlyInvoiceInteractorImpl(bankingApiService);
  }

  @Override
  public MonthlyInvoiceInteractorImpl get() {
    // The raw provider's value is cast to BankingApiService, so a provider yielding any other type
    // fails here at runtime.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
