/*
 * Dagger factory for FetchSignFileInteractorImpl. The constructor only stores a BankingApiService
 * provider, and each get() resolves that provider once and passes the result through newInstance
 * to the interactor's constructor.
 */
package com.taltevio.erste.data.interactors.token.signing;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchSignFileInteractorImpl_Factory implements Factory<FetchSignFileInteractorImpl> {
  private final Provider<BankingApiService> apiServiceProvider;

  public FetchSignFileInteractorImpl_Factory(Provider<BankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FetchSignFileInteractorImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FetchSignFileInteractorImpl_Factory create(
      Provider<BankingApiService> apiServiceProvider) {
    return new FetchSignFileInteractorImpl_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path with no provider lookup, so the caller must supply the service
   * itself.
   */
  public static FetchSignFileInteractorImpl newInstance(BankingApiService apiService) {
    return new FetchSignFileInteractorImpl(apiService);
  }
}
