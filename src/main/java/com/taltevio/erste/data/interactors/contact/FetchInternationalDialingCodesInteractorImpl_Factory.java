/*
 * Supplies FetchInternationalDialingCodesInteractorImpl instances from a single banking API
 * service provider: create wraps the provider, and each get reads it once and hands the result to
 * newInstance, which calls the constructor.
 */
package com.taltevio.erste.data.interactors.contact;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInternationalDialingCodesInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public FetchInternationalDialingCodesInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchInternationalDialingCodesInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new FetchInternationalDialingCodesInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchInternationalDialingCodesInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchInternationalDialingCodesInteractorImpl(bankingApiService);
  }

  @Override
  public FetchInternationalDialingCodesInteractorImpl get() {
    // Each call builds a new interactor; only the service it receives depends on what the provider
    // returns.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
