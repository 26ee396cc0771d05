package com.taltevio.erste.data.interactors.financialhealth;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * A new FHReportInteractorImpl is built on every get(), and this factory keeps none.
 */
public final class FHReportInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public FHReportInteractorImpl_Factory(a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FHReportInteractorImpl get() {
    // The cast is checked only at runtime, so a mismatched provider throws ClassCastException
    // here.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static FHReportInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new FHReportInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FHReportInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FHReportInteractorImpl(bankingApiService);
  }
}
