/*
 * Builds ValidateLegalIbanInteractorImpl instances for Dagger. Each call to get takes a
 * BankingApiService from the stored provider and passes it to newInstance.
 */
package com.taltevio.erste.data.interactors.common.legal;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class ValidateLegalIbanInteractorImpl_Factory
    implements Factory<ValidateLegalIbanInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public ValidateLegalIbanInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public ValidateLegalIbanInteractorImpl get() {
    // The provider is asked again on every get. Whether two interactors share one service
    // therefore depends on how that provider is scoped.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static ValidateLegalIbanInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new ValidateLegalIbanInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static ValidateLegalIbanInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new ValidateLegalIbanInteractorImpl(bankingApiService);
  }
}
