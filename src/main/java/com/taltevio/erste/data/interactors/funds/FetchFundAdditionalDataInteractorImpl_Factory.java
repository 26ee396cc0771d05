/*
 * Supplies FetchFundAdditionalDataInteractorImpl objects to Dagger from a stored provider of
 * BankingApiService. get() draws a service from the provider each time and passes it to
 * newInstance, so every call returns a separate interactor. Callers that already hold a service
 * can call newInstance themselves.
 */
package com.taltevio.erste.data.interactors.funds;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchFundAdditionalDataInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchFundAdditionalDataInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchFundAdditionalDataInteractorImpl get() {
    // Throws ClassCastException if the raw provider yields another type.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static FetchFundAdditionalDataInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchFundAdditionalDataInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchFundAdditionalDataInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchFundAdditionalDataInteractorImpl(bankingApiService);
  }
}
