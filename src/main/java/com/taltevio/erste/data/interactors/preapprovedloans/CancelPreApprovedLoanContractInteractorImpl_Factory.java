package com.taltevio.erste.data.interactors.preapprovedloans;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get call builds a new interactor from the provider. Nothing is cached here.
 */
public final class CancelPreApprovedLoanContractInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public CancelPreApprovedLoanContractInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public CancelPreApprovedLoanContractInteractorImpl get() {
    // The provider result is cast. If it is not a BankingApiService, get throws
    // ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static CancelPreApprovedLoanContractInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new CancelPreApprovedLoanContractInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CancelPreApprovedLoanContractInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new CancelPreApprovedLoanContractInteractorImpl(bankingApiService);
  }
}
