package com.taltevio.erste.data.interactors.fingerprint;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Public route to the package-private DeactivateFingerprintInteractorImpl constructor, and every
 * get() builds another instance.
 */
public final class DeactivateFingerprintInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public DeactivateFingerprintInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public DeactivateFingerprintInteractorImpl get() {
    // A provider returning anything but a BankingApiService makes this cast throw
    // ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static DeactivateFingerprintInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new DeactivateFingerprintInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static DeactivateFingerprintInteractorImpl newInstance(BankingApiService apiService) {
    return new DeactivateFingerprintInteractorImpl(apiService);
  }
}
