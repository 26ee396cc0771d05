/*
 * Dagger factory for TaxTransactionInteractorImpl. Each get() builds a new instance with a
 * BankingApiService taken from the wrapped provider.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

public final class TaxTransactionInteractorImpl_Factory implements Factory {
  /**
   * A raw provider, so its value is cast in get().
   */
  private final javax.inject.Provider bankingApiServiceProvider;

  public TaxTransactionInteractorImpl_Factory(javax.inject.Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TaxTransactionInteractorImpl_Factory create(
      javax.inject.Provider bankingApiServiceProvider) {
    return new TaxTransactionInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TaxTransactionInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TaxTransactionInteractorImpl(bankingApiService);
  }

  @Override
  public TaxTransactionInteractorImpl get() {
    // Asks the provider anew on every call. The cast throws ClassCastException if the provider
    // supplies another type.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
