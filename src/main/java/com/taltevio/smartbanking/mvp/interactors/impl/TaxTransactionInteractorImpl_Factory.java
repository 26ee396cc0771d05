package com.taltevio.smartbanking.mvp.interactors.impl;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

/**
 * Creates a new TaxTransactionInteractorImpl on every get(); sharing the package lets it call the
 * package-private constructor.
 */
public final class TaxTransactionInteractorImpl_Factory implements c_2 {
  private final mb.a_2 bankingApiServiceProvider;

  public TaxTransactionInteractorImpl_Factory(mb.a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TaxTransactionInteractorImpl_Factory create(
      mb.a_2 bankingApiServiceProvider) {
    return new TaxTransactionInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TaxTransactionInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TaxTransactionInteractorImpl(bankingApiService);
  }

  @Override
  public TaxTransactionInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
