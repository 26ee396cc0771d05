/*
 * Dagger factory for TransactionInteractorImpl. Each get() builds a new interactor around the
 * BankingApiService taken from the wrapped provider.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

public final class TransactionInteractorImpl_Factory implements Factory {
  /**
   * A raw provider, so the value it returns is cast in get().
   */
  private final javax.inject.Provider bankingApiServiceProvider;

  public TransactionInteractorImpl_Factory(javax.inject.Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TransactionInteractorImpl_Factory create(
      javax.inject.Provider bankingApiServiceProvider) {
    return new TransactionInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TransactionInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TransactionInteractorImpl(bankingApiService);
  }

  @Override
  public TransactionInteractorImpl get() {
    // The provider is queried on every call. A value of the wrong type throws ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
