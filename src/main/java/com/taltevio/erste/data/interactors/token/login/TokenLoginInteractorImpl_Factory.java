package com.taltevio.erste.data.interactors.token.login;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

public final class TokenLoginInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public TokenLoginInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public TokenLoginInteractorImpl get() {
    // A new interactor is built on every get(). The cast throws ClassCastException if the provider
    // returns anything but a BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static TokenLoginInteractorImpl_Factory create(a_2 bankingApiServiceProvider) {
    return new TokenLoginInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * This factory shares the package because the Impl constructor is package-private.
   */
  public static TokenLoginInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TokenLoginInteractorImpl(bankingApiService);
  }
}
