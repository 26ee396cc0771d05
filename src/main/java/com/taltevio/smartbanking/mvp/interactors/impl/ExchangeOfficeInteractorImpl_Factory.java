/*
 * Supplies ExchangeOfficeInteractorImpl instances for Dagger. Each get pulls a BankingApiService
 * from the provider and builds a separate interactor with its own listeners and callback.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class ExchangeOfficeInteractorImpl_Factory implements Factory<ExchangeOfficeInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public ExchangeOfficeInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override public ExchangeOfficeInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static ExchangeOfficeInteractorImpl_Factory create(Provider<BankingApiService> bankingApiServiceProvider) {
    return new ExchangeOfficeInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Shared construction path for get; it sits in the same package, which lets it call the
   * package-private constructor.
   */
  public static ExchangeOfficeInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new ExchangeOfficeInteractorImpl(bankingApiService);
  }
}
