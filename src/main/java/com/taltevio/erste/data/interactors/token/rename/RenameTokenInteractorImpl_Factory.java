/*
 * Builds RenameTokenInteractorImpl objects for Dagger: each get call fetches a BankingApiService
 * from the wrapped provider and hands it to newInstance, so every call yields a new interactor and
 * the factory caches nothing.
 */
package com.taltevio.erste.data.interactors.token.rename;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class RenameTokenInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public RenameTokenInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public RenameTokenInteractorImpl get() {
    // The raw provider's result is cast here, so a wrong binding fails with ClassCastException at
    // this call.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static RenameTokenInteractorImpl_Factory create(Provider bankingApiServiceProvider) {
    return new RenameTokenInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static RenameTokenInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new RenameTokenInteractorImpl(bankingApiService);
  }
}
