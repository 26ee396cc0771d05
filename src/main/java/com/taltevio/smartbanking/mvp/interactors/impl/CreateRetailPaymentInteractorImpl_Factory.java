/*
 * Implements Dagger's Factory for CreateRetailPaymentInteractorImpl. On every get(), it takes a
 * BankingApiService from the provider and passes it to newInstance, which calls the
 * package-private constructor, so each get() yields a new interactor. create wraps a provider into
 * a factory.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRetailPaymentInteractorImpl_Factory implements Factory<CreateRetailPaymentInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public CreateRetailPaymentInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public CreateRetailPaymentInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static CreateRetailPaymentInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new CreateRetailPaymentInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CreateRetailPaymentInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new CreateRetailPaymentInteractorImpl(bankingApiService);
  }
}
