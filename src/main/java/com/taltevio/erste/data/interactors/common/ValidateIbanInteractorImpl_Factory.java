/*
 * Lets Dagger build ValidateIbanInteractorImpl, whose constructor is package-private, by holding a
 * BankingApiService provider. get resolves it, and newInstance calls the constructor from within
 * the same package.
 */
package com.taltevio.erste.data.interactors.common;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class ValidateIbanInteractorImpl_Factory implements Factory<ValidateIbanInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public ValidateIbanInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public ValidateIbanInteractorImpl get() {
    // The service is resolved per call, and each call returns a new interactor with its own
    // listener field and callback.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static ValidateIbanInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new ValidateIbanInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static ValidateIbanInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new ValidateIbanInteractorImpl(bankingApiService);
  }
}
