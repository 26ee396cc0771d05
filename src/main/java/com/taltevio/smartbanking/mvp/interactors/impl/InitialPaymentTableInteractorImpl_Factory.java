/*
 * Produces InitialPaymentTableInteractorImpl instances for Dagger. get() takes a BankingApiService
 * from the stored Provider on each call and passes it to newInstance, so no instance is cached
 * here; create builds a factory around a provider, and newInstance invokes the package-private
 * constructor.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;
import javax.inject.Provider;

public final class InitialPaymentTableInteractorImpl_Factory implements Factory<InitialPaymentTableInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public InitialPaymentTableInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public InitialPaymentTableInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static InitialPaymentTableInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new InitialPaymentTableInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static InitialPaymentTableInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new InitialPaymentTableInteractorImpl(bankingApiService);
  }
}
