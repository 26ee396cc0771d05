/*
 * Dagger factory for FetchMaestroTransactionsInteractorImpl: the stored provider supplies the
 * BankingApiService that newInstance passes to the interactor constructor whenever get() is
 * called.
 */
package com.taltevio.erste.data.interactors.maestro;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchMaestroTransactionsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchMaestroTransactionsInteractorImpl_Factory(Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchMaestroTransactionsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchMaestroTransactionsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchMaestroTransactionsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchMaestroTransactionsInteractorImpl(bankingApiService);
  }

  /**
   * Each call casts the raw provider result to BankingApiService, which fails with
   * ClassCastException on any other type, and then constructs a new interactor.
   */
  @Override
  public FetchMaestroTransactionsInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
