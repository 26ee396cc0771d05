/*
 * Dagger factory for SaveLimitsInteractorImpl. get draws a BankingApiService from the stored
 * provider and newInstance calls the constructor, so each get yields a separate interactor. create
 * is the static entry point that wraps a provider in a factory.
 */
package com.taltevio.erste.data.interactors.limits;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SaveLimitsInteractorImpl_Factory implements Factory<SaveLimitsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public SaveLimitsInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public SaveLimitsInteractorImpl get() {
    // The provider is consulted on each call, not when the factory is built.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static SaveLimitsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new SaveLimitsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static SaveLimitsInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new SaveLimitsInteractorImpl(bankingApiService);
  }
}
