/*
 * Supplies CreateCorporatePaymentInteractorImpl instances from one banking API service provider;
 * create wraps the provider, and get reads it once per call and passes the result to newInstance.
 */
package com.taltevio.erste.data.interactors.corporate;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class CreateCorporatePaymentInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public CreateCorporatePaymentInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static CreateCorporatePaymentInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new CreateCorporatePaymentInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CreateCorporatePaymentInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new CreateCorporatePaymentInteractorImpl(bankingApiService);
  }

  @Override
  public CreateCorporatePaymentInteractorImpl get() {
    // Every call constructs a separate interactor, so each one gets its own stored callback for
    // cancelCallback.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
