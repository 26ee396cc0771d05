/*
 * Gives Dagger VerifyEmailInteractorImpl instances. get() obtains a BankingApiService from the
 * stored provider and passes it to newInstance, which calls the interactor constructor, so each
 * call produces its own interactor.
 */
package com.taltevio.erste.data.interactors.verifyemail;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class VerifyEmailInteractorImpl_Factory implements Factory<VerifyEmailInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public VerifyEmailInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public VerifyEmailInteractorImpl get() {
    // Resolution is deferred to this point, so the factory can be built before the service is
    // available.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static VerifyEmailInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new VerifyEmailInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static VerifyEmailInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new VerifyEmailInteractorImpl(bankingApiService);
  }
}
