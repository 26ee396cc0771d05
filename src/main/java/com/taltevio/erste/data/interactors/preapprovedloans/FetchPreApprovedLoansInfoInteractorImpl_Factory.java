/*
 * Dagger factory that builds FetchPreApprovedLoansInfoInteractorImpl. It pulls a BankingApiService
 * from its provider on each get, so every call returns a new interactor.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchPreApprovedLoansInfoInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchPreApprovedLoansInfoInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchPreApprovedLoansInfoInteractorImpl get() {
    // The provider is declared without a type argument, so its result is cast to BankingApiService
    // before construction.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static FetchPreApprovedLoansInfoInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchPreApprovedLoansInfoInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds the interactor directly from a supplied service, without going through the provider.
   */
  public static FetchPreApprovedLoansInfoInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchPreApprovedLoansInfoInteractorImpl(bankingApiService);
  }
}
