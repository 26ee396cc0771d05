/*
 * Lets Dagger build FetchClientInfoInteractorImpl from a BankingApiService provider. get resolves
 * the provider and newInstance passes the service to the constructor.
 */
package com.taltevio.erste.data.interactors.clientinfo;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchClientInfoInteractorImpl_Factory implements Factory<FetchClientInfoInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchClientInfoInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchClientInfoInteractorImpl get() {
    // Each call resolves the provider again and constructs a separate interactor; no instance is
    // kept in this factory.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchClientInfoInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchClientInfoInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchClientInfoInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new FetchClientInfoInteractorImpl(bankingApiService);
  }
}
