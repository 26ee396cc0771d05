/*
 * Dagger factory for FetchSavingOptionsInteractorImpl that holds a provider of the banking API
 * service. create wraps the provider, newInstance calls the constructor, and get combines the two.
 */
package com.taltevio.erste.data.interactors.deposits;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchSavingOptionsInteractorImpl_Factory implements Factory<FetchSavingOptionsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchSavingOptionsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchSavingOptionsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchSavingOptionsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchSavingOptionsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchSavingOptionsInteractorImpl(bankingApiService);
  }

  // Builds a new interactor on each call, taking the service fresh from the provider.
  @Override
  public FetchSavingOptionsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }
}
