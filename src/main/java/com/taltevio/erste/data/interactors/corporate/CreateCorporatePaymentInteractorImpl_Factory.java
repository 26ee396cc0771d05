package com.taltevio.erste.data.interactors.corporate;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds CreateCorporatePaymentInteractorImpl from one provider, asked again on every get.
 */
public final class CreateCorporatePaymentInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public CreateCorporatePaymentInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static CreateCorporatePaymentInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new CreateCorporatePaymentInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CreateCorporatePaymentInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new CreateCorporatePaymentInteractorImpl(bankingApiService);
  }

  /**
   * Each call returns a new interactor; a provider value that is not a BankingApiService throws
   * ClassCastException.
   */
  @Override
  public CreateCorporatePaymentInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
