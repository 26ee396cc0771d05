/*
 * Supplies ActivateFingerprintInteractorImpl objects to Dagger from a stored provider of
 * BankingApiService. Each get() asks the provider for a service and builds a new interactor
 * through newInstance. Because newInstance is in the same package, it can reach the
 * package-private @Inject constructor.
 */
package com.taltevio.erste.data.interactors.fingerprint;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class ActivateFingerprintInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public ActivateFingerprintInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public ActivateFingerprintInteractorImpl get() {
    // This cast is the only type check on the raw provider.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static ActivateFingerprintInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new ActivateFingerprintInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static ActivateFingerprintInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new ActivateFingerprintInteractorImpl(bankingApiService);
  }
}
