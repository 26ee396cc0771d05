package com.taltevio.smartbanking.mvp.interactors.impl;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

/**
 * Creates a new TransactionInteractorImpl on every get(); sharing the package lets it call the
 * package-private constructor.
 */
public final class TransactionInteractorImpl_Factory implements c_2 {
  private final mb.a_2 bankingApiServiceProvider;

  public TransactionInteractorImpl_Factory(mb.a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TransactionInteractorImpl_Factory create(
      mb.a_2 bankingApiServiceProvider) {
    return new TransactionInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TransactionInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TransactionInteractorImpl(bankingApiService);
  }

  @Override
  public TransactionInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
