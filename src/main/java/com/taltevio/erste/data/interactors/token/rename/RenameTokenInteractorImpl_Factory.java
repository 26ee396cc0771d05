package com.taltevio.erste.data.interactors.token.rename;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

public final class RenameTokenInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public RenameTokenInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public RenameTokenInteractorImpl get() {
    // A new interactor is built on every get(). The cast throws ClassCastException if the provider
    // returns anything but a BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static RenameTokenInteractorImpl_Factory create(a_2 bankingApiServiceProvider) {
    return new RenameTokenInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * This factory shares the package because the Impl constructor is package-private.
   */
  public static RenameTokenInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new RenameTokenInteractorImpl(bankingApiService);
  }
}
