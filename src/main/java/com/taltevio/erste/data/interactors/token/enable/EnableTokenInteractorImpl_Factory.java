/*
 * Dagger factory that builds EnableTokenInteractorImpl from a BankingApiService provider. Static
 * create and newInstance expose the same wiring without an existing factory.
 */
package com.taltevio.erste.data.interactors.token.enable;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class EnableTokenInteractorImpl_Factory implements Factory<EnableTokenInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public EnableTokenInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public EnableTokenInteractorImpl get() {
    // Pulls a service from the provider on each call, so every get() makes a new interactor.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static EnableTokenInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new EnableTokenInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static EnableTokenInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new EnableTokenInteractorImpl(bankingApiService);
  }
}
