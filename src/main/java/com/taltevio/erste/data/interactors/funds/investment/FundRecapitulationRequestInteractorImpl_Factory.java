/*
 * Supplies FundRecapitulationRequestInteractorImpl instances, obtaining the BankingApiService from
 * its provider only when get() runs.
 */
package com.taltevio.erste.data.interactors.funds.investment;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FundRecapitulationRequestInteractorImpl_Factory implements Factory<FundRecapitulationRequestInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FundRecapitulationRequestInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FundRecapitulationRequestInteractorImpl get() {
    // Delegates to newInstance so both construction routes end in the same constructor call.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FundRecapitulationRequestInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FundRecapitulationRequestInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds the interactor from a service that is already resolved, bypassing the provider.
   */
  public static FundRecapitulationRequestInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FundRecapitulationRequestInteractorImpl(bankingApiService);
  }
}
