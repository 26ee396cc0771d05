/*
 * Builds NotifyTokenPinChangeInteractorImpl objects for Dagger: each get call fetches a
 * BankingApiService from the wrapped provider and hands it to newInstance, which calls the
 * package-private constructor.
 */
package com.taltevio.erste.data.interactors.token.pin;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class NotifyTokenPinChangeInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public NotifyTokenPinChangeInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public NotifyTokenPinChangeInteractorImpl get() {
    // The provider is raw, so this cast types its result; a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static NotifyTokenPinChangeInteractorImpl_Factory create(Provider bankingApiServiceProvider) {
    return new NotifyTokenPinChangeInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static NotifyTokenPinChangeInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new NotifyTokenPinChangeInteractorImpl(bankingApiService);
  }
}
