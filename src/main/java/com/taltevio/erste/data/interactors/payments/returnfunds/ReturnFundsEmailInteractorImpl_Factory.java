package com.taltevio.erste.data.interactors.payments.returnfunds;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractorImpl
 */
public final class ReturnFundsEmailInteractorImpl_Factory implements c_2<ReturnFundsEmailInteractorImpl> {
  private final a_2<BankingApiService> bankingApiServiceProvider;

  /**
   * Only stores the provider; it is not queried until get() runs.
   */
  public ReturnFundsEmailInteractorImpl_Factory(
      a_2<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  /**
   * Each call asks the provider again and returns a new ReturnFundsEmailInteractorImpl, never a
   * shared one.
   */
  @Override
  public ReturnFundsEmailInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static ReturnFundsEmailInteractorImpl_Factory create(
      a_2<BankingApiService> bankingApiServiceProvider) {
    return new ReturnFundsEmailInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds from a service the caller already holds, with no provider lookup.
   */
  public static ReturnFundsEmailInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new ReturnFundsEmailInteractorImpl(bankingApiService);
  }
}
