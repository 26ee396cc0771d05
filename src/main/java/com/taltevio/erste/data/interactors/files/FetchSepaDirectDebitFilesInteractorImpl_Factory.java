package com.taltevio.erste.data.interactors.files;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Each get() creates a separate FetchSepaDirectDebitFilesInteractorImpl, with nothing cached
 * between calls.
 */
public final class FetchSepaDirectDebitFilesInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public FetchSepaDirectDebitFilesInteractorImpl_Factory(
      a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchSepaDirectDebitFilesInteractorImpl get() {
    // If the provider yields something other than a BankingApiService, this cast throws
    // ClassCastException.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static FetchSepaDirectDebitFilesInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new FetchSepaDirectDebitFilesInteractorImpl_Factory(apiServiceProvider);
  }

  public static FetchSepaDirectDebitFilesInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchSepaDirectDebitFilesInteractorImpl(apiService);
  }
}
