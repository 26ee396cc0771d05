/*
 * Supplies SsoTokenInteractorImpl to Dagger. The factory holds a NetBankingApiService provider,
 * and get resolves it and forwards the service to newInstance, which calls the constructor.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import javax.inject.Provider;

public final class SsoTokenInteractorImpl_Factory implements Factory<SsoTokenInteractorImpl> {
  private final Provider<NetBankingApiService> netbankingApiServiceProvider;

  public SsoTokenInteractorImpl_Factory(
      Provider<NetBankingApiService> netbankingApiServiceProvider) {
    this.netbankingApiServiceProvider = netbankingApiServiceProvider;
  }

  @Override
  public SsoTokenInteractorImpl get() {
    // The service is obtained at call time, and every call yields a distinct interactor, whatever
    // the provider returns.
    return newInstance(netbankingApiServiceProvider.get());
  }

  public static SsoTokenInteractorImpl_Factory create(
      Provider<NetBankingApiService> netbankingApiServiceProvider) {
    return new SsoTokenInteractorImpl_Factory(netbankingApiServiceProvider);
  }

  public static SsoTokenInteractorImpl newInstance(NetBankingApiService netbankingApiService) {
    return new SsoTokenInteractorImpl(netbankingApiService);
  }
}
