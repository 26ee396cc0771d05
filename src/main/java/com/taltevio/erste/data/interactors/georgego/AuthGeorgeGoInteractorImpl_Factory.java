package com.taltevio.erste.data.interactors.georgego;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds AuthGeorgeGoInteractorImpl with only the API service, which is fetched from its provider
 * on every get().
 */
public final class AuthGeorgeGoInteractorImpl_Factory implements c_2<AuthGeorgeGoInteractorImpl> {
  private final a_2<BankingApiService> bankingApiServiceProvider;

  public AuthGeorgeGoInteractorImpl_Factory(a_2<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public AuthGeorgeGoInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static AuthGeorgeGoInteractorImpl_Factory create(
      a_2<BankingApiService> bankingApiServiceProvider) {
    return new AuthGeorgeGoInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds the interactor from a ready service, skipping the provider.
   */
  public static AuthGeorgeGoInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new AuthGeorgeGoInteractorImpl(bankingApiService);
  }
}
