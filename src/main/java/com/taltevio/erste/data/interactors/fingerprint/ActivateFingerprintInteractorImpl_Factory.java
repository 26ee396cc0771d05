package com.taltevio.erste.data.interactors.fingerprint;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Public route to the package-private ActivateFingerprintInteractorImpl constructor, and each
 * get() builds a new instance.
 */
public final class ActivateFingerprintInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public ActivateFingerprintInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public ActivateFingerprintInteractorImpl get() {
    // Fails with ClassCastException if the provider yields something other than a
    // BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static ActivateFingerprintInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new ActivateFingerprintInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static ActivateFingerprintInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new ActivateFingerprintInteractorImpl(bankingApiService);
  }
}
