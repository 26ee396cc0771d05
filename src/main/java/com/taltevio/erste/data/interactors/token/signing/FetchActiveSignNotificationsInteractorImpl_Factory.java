/*
 * Creates FetchActiveSignNotificationsInteractorImpl instances for Dagger by pairing a stored
 * BankingApiService provider with a static constructor wrapper. get() resolves the service and
 * delegates to newInstance, yielding a new interactor on every call.
 */
package com.taltevio.erste.data.interactors.token.signing;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchActiveSignNotificationsInteractorImpl_Factory implements Factory<FetchActiveSignNotificationsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchActiveSignNotificationsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchActiveSignNotificationsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  /**
   * create does nothing beyond calling the constructor with the same provider.
   */
  public static FetchActiveSignNotificationsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchActiveSignNotificationsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a BankingApiService.
   */
  public static FetchActiveSignNotificationsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchActiveSignNotificationsInteractorImpl(bankingApiService);
  }
}
