/*
 * Supplies FetchLoanDocumentUrlInteractorImpl instances to Dagger, constructing each one from a
 * BankingApiService taken from the injected provider.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.documents;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchLoanDocumentUrlInteractorImpl_Factory implements Factory<FetchLoanDocumentUrlInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchLoanDocumentUrlInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchLoanDocumentUrlInteractorImpl get() {
    // Takes a service from the provider on every call, so each get returns a newly constructed
    // interactor rather than a shared one.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchLoanDocumentUrlInteractorImpl_Factory create(Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchLoanDocumentUrlInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Kept in the interactor's package so it can reach the package-private constructor.
   */
  public static FetchLoanDocumentUrlInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FetchLoanDocumentUrlInteractorImpl(bankingApiService);
  }
}
