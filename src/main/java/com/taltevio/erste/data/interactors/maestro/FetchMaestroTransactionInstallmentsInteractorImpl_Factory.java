/*
 * Dagger factory for FetchMaestroTransactionInstallmentsInteractorImpl. The constructor or
 * create() stores a BankingApiService provider. get() asks that provider for a service and hands
 * it to newInstance, which calls the interactor constructor, so each get() returns a new object.
 */
package com.taltevio.erste.data.interactors.maestro;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchMaestroTransactionInstallmentsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchMaestroTransactionInstallmentsInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchMaestroTransactionInstallmentsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchMaestroTransactionInstallmentsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds the interactor straight from a given service without touching the stored provider.
   */
  public static FetchMaestroTransactionInstallmentsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchMaestroTransactionInstallmentsInteractorImpl(bankingApiService);
  }

  @Override
  public FetchMaestroTransactionInstallmentsInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
