/*
 * Implements Dagger's Factory for CreateInternalPaymentInteractorImpl. get() fetches a
 * BankingApiService from the provider each time and hands it to newInstance, which calls the
 * package-private constructor, so every get() returns a new interactor. The static create wraps a
 * provider into a factory.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInternalPaymentInteractorImpl_Factory implements Factory<CreateInternalPaymentInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public CreateInternalPaymentInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public CreateInternalPaymentInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static CreateInternalPaymentInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new CreateInternalPaymentInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CreateInternalPaymentInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new CreateInternalPaymentInteractorImpl(bankingApiService);
  }
}
