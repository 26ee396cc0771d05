/*
 * Dagger factory for ManageWhitelistInteractorImpl. It stores a BankingApiService provider, and
 * get() resolves that provider and delegates to newInstance, so each call constructs a separate
 * interactor.
 */
package com.taltevio.erste.data.interactors.whitelist;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class ManageWhitelistInteractorImpl_Factory implements Factory<ManageWhitelistInteractorImpl> {
  private final Provider<BankingApiService> apiServiceProvider;

  public ManageWhitelistInteractorImpl_Factory(Provider<BankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ManageWhitelistInteractorImpl get() {
    // One provider lookup per call; which service instance is returned depends on how that
    // provider is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static ManageWhitelistInteractorImpl_Factory create(
      Provider<BankingApiService> apiServiceProvider) {
    return new ManageWhitelistInteractorImpl_Factory(apiServiceProvider);
  }

  public static ManageWhitelistInteractorImpl newInstance(BankingApiService apiService) {
    return new ManageWhitelistInteractorImpl(apiService);
  }
}
