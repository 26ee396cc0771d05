/*
 * Produces FetchSignGroupPaymentDetailsInteractorImpl objects for Dagger. Its one dependency,
 * BankingApiService, comes from a provider saved at construction and is read only when get() runs,
 * after which newInstance invokes the interactor constructor.
 */
package com.taltevio.erste.data.interactors.token.signing;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchSignGroupPaymentDetailsInteractorImpl_Factory implements Factory<FetchSignGroupPaymentDetailsInteractorImpl> {
  /**
   * Kept for the factory's lifetime and queried on each get() call, so whether the same service
   * comes back each time depends on how this provider behaves.
   */
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchSignGroupPaymentDetailsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchSignGroupPaymentDetailsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchSignGroupPaymentDetailsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchSignGroupPaymentDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchSignGroupPaymentDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchSignGroupPaymentDetailsInteractorImpl(bankingApiService);
  }
}
