/*
 * Supplies SignInvestmentFundsContractInteractorImpl objects, each built from a BankingApiService
 * obtained from the stored provider when get() is called.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SignInvestmentFundsContractInteractorImpl_Factory implements Factory<SignInvestmentFundsContractInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public SignInvestmentFundsContractInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public SignInvestmentFundsContractInteractorImpl get() {
    // Two calls yield two separate interactors.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static SignInvestmentFundsContractInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new SignInvestmentFundsContractInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static SignInvestmentFundsContractInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    // Shared constructor route, used by get() and by callers that already hold a resolved service.
    return new SignInvestmentFundsContractInteractorImpl(bankingApiService);
  }
}
