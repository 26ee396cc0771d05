/*
 * Supplies VopInteractorImpl to Dagger by storing a BankingApiService provider. On each get() it
 * resolves the provider and hands the service to newInstance, which constructs a fresh interactor.
 */
package com.taltevio.erste.data.interactors.vop;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class VopInteractorImpl_Factory implements Factory<VopInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public VopInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public VopInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static VopInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new VopInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already have the service.
   */
  public static VopInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new VopInteractorImpl(bankingApiService);
  }
}
