/*
 * Supplies FetchTransactionNotificationDetailsInteractorImpl to Dagger. A BankingApiService
 * provider is stored when the factory is made, and get() resolves it and forwards the service to
 * newInstance, so each call yields a distinct interactor.
 */
package com.taltevio.erste.data.interactors.token.signing;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchTransactionNotificationDetailsInteractorImpl_Factory implements Factory<FetchTransactionNotificationDetailsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchTransactionNotificationDetailsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchTransactionNotificationDetailsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory without resolving it, so the provider is not touched
   * until get() is called.
   */
  public static FetchTransactionNotificationDetailsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchTransactionNotificationDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Usable without a factory instance when the service is already at hand.
   */
  public static FetchTransactionNotificationDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchTransactionNotificationDetailsInteractorImpl(bankingApiService);
  }
}
