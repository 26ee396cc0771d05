/*
 * Supplies FetchBranchCitiesInteractorImpl instances to Dagger, building each one from a
 * BankingApiService drawn from the injected provider.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchBranchCitiesInteractorImpl_Factory implements Factory<FetchBranchCitiesInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchBranchCitiesInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchBranchCitiesInteractorImpl get() {
    // Pulls a service from the provider on each call, so every get yields a newly constructed
    // interactor.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchBranchCitiesInteractorImpl_Factory create(Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchBranchCitiesInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Shares the interactor's package so it can call the package-private constructor.
   */
  public static FetchBranchCitiesInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FetchBranchCitiesInteractorImpl(bankingApiService);
  }
}
