/*
 * Supplies ReturnFundsInteractorImpl objects. The constructor stores a BankingApiService provider,
 * and get() resolves that provider and hands the service to newInstance, which creates a new
 * interactor on every call.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsInteractorImpl
 */
public final class ReturnFundsInteractorImpl_Factory implements Factory<ReturnFundsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public ReturnFundsInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public ReturnFundsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  /**
   * create only forwards to the constructor. newInstance skips the provider for callers that
   * already hold a service instance.
   */
  public static ReturnFundsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new ReturnFundsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static ReturnFundsInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new ReturnFundsInteractorImpl(bankingApiService);
  }
}
