/*
 * Supplies FetchInvestmentFundDocumentationInteractorImpl instances to Dagger, holding only a
 * Provider of BankingApiService and resolving it when an interactor is requested.
 */
package com.taltevio.erste.data.interactors.funds.investment;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInvestmentFundDocumentationInteractorImpl_Factory implements Factory<FetchInvestmentFundDocumentationInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchInvestmentFundDocumentationInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchInvestmentFundDocumentationInteractorImpl get() {
    // Goes through newInstance so that provider-based and direct construction share one
    // constructor call, and a new interactor results every time.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchInvestmentFundDocumentationInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    // Only stores the provider; nothing is resolved until get() is called.
    return new FetchInvestmentFundDocumentationInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchInvestmentFundDocumentationInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchInvestmentFundDocumentationInteractorImpl(bankingApiService);
  }
}
