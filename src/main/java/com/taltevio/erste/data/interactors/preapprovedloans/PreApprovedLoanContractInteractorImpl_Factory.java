/*
 * Dagger factory that builds PreApprovedLoanContractInteractorImpl. It pulls a BankingApiService
 * from its provider on each get, so every call returns a new interactor.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class PreApprovedLoanContractInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public PreApprovedLoanContractInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public PreApprovedLoanContractInteractorImpl get() {
    // The provider is declared without a type argument, so its result is cast to BankingApiService
    // before construction.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static PreApprovedLoanContractInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new PreApprovedLoanContractInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds the interactor directly from a supplied service, without going through the provider.
   */
  public static PreApprovedLoanContractInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new PreApprovedLoanContractInteractorImpl(bankingApiService);
  }
}
