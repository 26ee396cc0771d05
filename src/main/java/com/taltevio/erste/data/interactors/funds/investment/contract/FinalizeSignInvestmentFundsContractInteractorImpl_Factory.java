/*
 * Provides FinalizeSignInvestmentFundsContractInteractorImpl to Dagger, taking its
 * BankingApiService from a provider that is resolved on each get().
 */
package com.taltevio.erste.data.interactors.funds.investment.contract;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FinalizeSignInvestmentFundsContractInteractorImpl_Factory implements Factory<FinalizeSignInvestmentFundsContractInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FinalizeSignInvestmentFundsContractInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FinalizeSignInvestmentFundsContractInteractorImpl get() {
    // Returns a new interactor per call; the factory keeps nothing but the provider.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FinalizeSignInvestmentFundsContractInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    // Wraps the provider without calling it.
    return new FinalizeSignInvestmentFundsContractInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FinalizeSignInvestmentFundsContractInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FinalizeSignInvestmentFundsContractInteractorImpl(bankingApiService);
  }
}
