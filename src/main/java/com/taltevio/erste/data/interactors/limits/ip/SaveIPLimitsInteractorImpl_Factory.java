/*
 * Dagger factory for SaveIPLimitsInteractorImpl. get draws a BankingApiService from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.taltevio.erste.data.interactors.limits.ip;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SaveIPLimitsInteractorImpl_Factory implements Factory<SaveIPLimitsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public SaveIPLimitsInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public SaveIPLimitsInteractorImpl get() {
    // The provider is asked on each call, and each call yields a separate interactor.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static SaveIPLimitsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new SaveIPLimitsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static SaveIPLimitsInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new SaveIPLimitsInteractorImpl(bankingApiService);
  }
}
