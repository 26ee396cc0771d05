/*
 * Supplies FHReportInteractorImpl objects to Dagger. Each get() asks the stored BankingApiService
 * provider for a service and builds a new interactor with it through newInstance, which also
 * serves callers that already hold a service.
 */
package com.taltevio.erste.data.interactors.financialhealth;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FHReportInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FHReportInteractorImpl_Factory(Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FHReportInteractorImpl get() {
    // Fails with ClassCastException if the raw provider yields another type.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static FHReportInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FHReportInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FHReportInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FHReportInteractorImpl(bankingApiService);
  }
}
