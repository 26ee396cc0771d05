/*
 * Builds TokenLoginInteractorImpl objects for Dagger: each get call fetches a BankingApiService
 * from the wrapped provider and hands it to newInstance, which calls the package-private
 * constructor.
 */
package com.taltevio.erste.data.interactors.token.login;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class TokenLoginInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public TokenLoginInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public TokenLoginInteractorImpl get() {
    // The raw provider's result is cast here, so a wrong binding fails with ClassCastException at
    // this call.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static TokenLoginInteractorImpl_Factory create(Provider bankingApiServiceProvider) {
    return new TokenLoginInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TokenLoginInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TokenLoginInteractorImpl(bankingApiService);
  }
}
