/*
 * Builds NotifyTokenRecoveryInteractorImpl objects for Dagger: each get call fetches a
 * BankingApiService from the wrapped provider and hands it to newInstance, which calls the
 * package-private constructor.
 */
package com.taltevio.erste.data.interactors.token.recovery;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class NotifyTokenRecoveryInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public NotifyTokenRecoveryInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public NotifyTokenRecoveryInteractorImpl get() {
    // The provider is raw, so this cast types its result; a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static NotifyTokenRecoveryInteractorImpl_Factory create(Provider bankingApiServiceProvider) {
    return new NotifyTokenRecoveryInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static NotifyTokenRecoveryInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new NotifyTokenRecoveryInteractorImpl(bankingApiService);
  }
}
