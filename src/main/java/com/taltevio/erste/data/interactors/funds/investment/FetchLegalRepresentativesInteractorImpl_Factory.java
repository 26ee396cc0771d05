/*
 * Provides FetchLegalRepresentativesInteractorImpl to Dagger from a single BankingApiService
 * provider, which is resolved again on every get().
 */
package com.taltevio.erste.data.interactors.funds.investment;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchLegalRepresentativesInteractorImpl_Factory implements Factory<FetchLegalRepresentativesInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchLegalRepresentativesInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchLegalRepresentativesInteractorImpl get() {
    // Builds a new interactor on each call; any sharing of the service depends only on what the
    // provider returns.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchLegalRepresentativesInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    // Static entry point for wiring the graph; it only wraps the provider.
    return new FetchLegalRepresentativesInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchLegalRepresentativesInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchLegalRepresentativesInteractorImpl(bankingApiService);
  }
}
