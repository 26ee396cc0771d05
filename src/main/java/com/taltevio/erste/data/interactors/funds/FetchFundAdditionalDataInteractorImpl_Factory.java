package com.taltevio.erste.data.interactors.funds;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Every get() produces a new FetchFundAdditionalDataInteractorImpl, and the factory holds only the
 * provider.
 */
public final class FetchFundAdditionalDataInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public FetchFundAdditionalDataInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchFundAdditionalDataInteractorImpl get() {
    // The provider is asked on each call, and its result is cast unchecked, so a wrong type throws
    // ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static FetchFundAdditionalDataInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new FetchFundAdditionalDataInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchFundAdditionalDataInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchFundAdditionalDataInteractorImpl(bankingApiService);
  }
}
