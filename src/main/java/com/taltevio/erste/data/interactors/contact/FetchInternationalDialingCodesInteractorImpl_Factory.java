package com.taltevio.erste.data.interactors.contact;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds FetchInternationalDialingCodesInteractorImpl from a single provider, which is asked again
 * on every get.
 */
public final class FetchInternationalDialingCodesInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public FetchInternationalDialingCodesInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchInternationalDialingCodesInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new FetchInternationalDialingCodesInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchInternationalDialingCodesInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchInternationalDialingCodesInteractorImpl(bankingApiService);
  }

  /**
   * Each call returns a new interactor; a provider value that is not a BankingApiService throws
   * ClassCastException.
   */
  @Override
  public FetchInternationalDialingCodesInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
