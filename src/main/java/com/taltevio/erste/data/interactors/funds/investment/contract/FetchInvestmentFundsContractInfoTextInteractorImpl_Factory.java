/*
 * Supplies FetchInvestmentFundsContractInfoTextInteractorImpl instances, holding a
 * BankingApiService provider and resolving it inside each get().
 */
package com.taltevio.erste.data.interactors.funds.investment.contract;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInvestmentFundsContractInfoTextInteractorImpl_Factory implements Factory<FetchInvestmentFundsContractInfoTextInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchInvestmentFundsContractInfoTextInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchInvestmentFundsContractInfoTextInteractorImpl get() {
    // Each call yields a distinct interactor built through newInstance.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchInvestmentFundsContractInfoTextInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchInvestmentFundsContractInfoTextInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Direct constructor route for a service that is already resolved; the provider is not involved.
   */
  public static FetchInvestmentFundsContractInfoTextInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchInvestmentFundsContractInfoTextInteractorImpl(bankingApiService);
  }
}
