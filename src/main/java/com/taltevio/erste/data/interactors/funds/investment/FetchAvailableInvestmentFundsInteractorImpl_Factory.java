/*
 * Builds FetchAvailableInvestmentFundsInteractorImpl objects for Dagger's dependency graph. It
 * takes the BankingApiService from a Provider when an interactor is built, not when the factory is
 * made.
 */
package com.taltevio.erste.data.interactors.funds.investment;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchAvailableInvestmentFundsInteractorImpl_Factory implements Factory<FetchAvailableInvestmentFundsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchAvailableInvestmentFundsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchAvailableInvestmentFundsInteractorImpl get() {
    // Each call asks the provider for a service and constructs a fresh interactor, so this factory
    // keeps no instance between calls.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchAvailableInvestmentFundsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchAvailableInvestmentFundsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Skips providers entirely, so callers that already hold a service can build the interactor
   * directly.
   */
  public static FetchAvailableInvestmentFundsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchAvailableInvestmentFundsInteractorImpl(bankingApiService);
  }
}
