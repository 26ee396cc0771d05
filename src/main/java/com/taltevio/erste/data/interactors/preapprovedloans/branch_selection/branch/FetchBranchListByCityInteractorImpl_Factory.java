/*
 * Supplies FetchBranchListByCityInteractorImpl instances to Dagger, building each one from a
 * BankingApiService taken from the injected provider.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchBranchListByCityInteractorImpl_Factory implements Factory<FetchBranchListByCityInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchBranchListByCityInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchBranchListByCityInteractorImpl get() {
    // Asks the provider for a service on each call, so every get returns a newly constructed
    // interactor rather than a shared one.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchBranchListByCityInteractorImpl_Factory create(Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchBranchListByCityInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Sits in the interactor's package so it can reach that class's package-private constructor.
   */
  public static FetchBranchListByCityInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FetchBranchListByCityInteractorImpl(bankingApiService);
  }
}
