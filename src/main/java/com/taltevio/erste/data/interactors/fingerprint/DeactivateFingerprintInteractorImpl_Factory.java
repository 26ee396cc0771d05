/*
 * Supplies DeactivateFingerprintInteractorImpl objects to Dagger. It holds one provider of
 * BankingApiService and asks it for a service on every get(). It then builds a new interactor
 * through newInstance, which can call the package-private @Inject constructor because it shares
 * that package.
 */
package com.taltevio.erste.data.interactors.fingerprint;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class DeactivateFingerprintInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public DeactivateFingerprintInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public DeactivateFingerprintInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the service is first requested in get().
   */
  public static DeactivateFingerprintInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new DeactivateFingerprintInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static DeactivateFingerprintInteractorImpl newInstance(BankingApiService apiService) {
    return new DeactivateFingerprintInteractorImpl(apiService);
  }
}
