/*
 * Supplies PaymentOrderFilterImpl objects for dependency injection: the constructor keeps a
 * Provider of BankingApiService. Each get() call pulls a service from that provider and passes it
 * to newInstance, so every call builds a new filter.
 */
package com.taltevio.erste.data.interactors.payments;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class PaymentOrderFilterImpl_Factory implements Factory<PaymentOrderFilterImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public PaymentOrderFilterImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public PaymentOrderFilterImpl get() {
    // The service is looked up at call time, not at construction.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static PaymentOrderFilterImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new PaymentOrderFilterImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Lets callers build a filter from a service they already hold, without a Provider.
   */
  public static PaymentOrderFilterImpl newInstance(BankingApiService bankingApiService) {
    return new PaymentOrderFilterImpl(bankingApiService);
  }
}
