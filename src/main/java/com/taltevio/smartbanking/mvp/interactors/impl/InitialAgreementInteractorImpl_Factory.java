/*
 * Builds InitialAgreementInteractorImpl for Dagger: the factory holds a Provider of
 * BankingApiService, and each get() pulls a service from it and calls newInstance, so every get()
 * yields a new interactor. create wraps a provider in a factory, and newInstance calls the
 * package-private constructor directly.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;
import javax.inject.Provider;

public final class InitialAgreementInteractorImpl_Factory implements Factory<InitialAgreementInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public InitialAgreementInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public InitialAgreementInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static InitialAgreementInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new InitialAgreementInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static InitialAgreementInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new InitialAgreementInteractorImpl(bankingApiService);
  }
}
