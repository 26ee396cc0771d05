/*
 * Supplies ReturnFundsEmailInteractorImpl objects by holding a BankingApiService provider and, on
 * each get(), resolving it and passing the service to newInstance, which runs the constructor.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractorImpl
 */
public final class ReturnFundsEmailInteractorImpl_Factory implements Factory<ReturnFundsEmailInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public ReturnFundsEmailInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public ReturnFundsEmailInteractorImpl get() {
    // The provider is asked again on every call, so whether the service object is shared depends
    // on how that provider was bound; the interactor itself is new each time.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static ReturnFundsEmailInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new ReturnFundsEmailInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static ReturnFundsEmailInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new ReturnFundsEmailInteractorImpl(bankingApiService);
  }
}
