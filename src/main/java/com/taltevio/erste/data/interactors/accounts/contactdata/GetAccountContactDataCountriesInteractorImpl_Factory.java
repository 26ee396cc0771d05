/*
 * Supplies GetAccountContactDataCountriesInteractorImpl instances to Dagger. create wraps a
 * NetBankingApiService provider, and each get call resolves that provider and passes the service
 * to newInstance, which calls the constructor.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import javax.inject.Provider;

public final class GetAccountContactDataCountriesInteractorImpl_Factory implements Factory<GetAccountContactDataCountriesInteractorImpl> {
  private final Provider<NetBankingApiService> apiServiceProvider;

  public GetAccountContactDataCountriesInteractorImpl_Factory(
      Provider<NetBankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetAccountContactDataCountriesInteractorImpl get() {
    // Builds a new interactor on every call, and looks up the service only now rather than when
    // the factory is created.
    return newInstance(apiServiceProvider.get());
  }

  public static GetAccountContactDataCountriesInteractorImpl_Factory create(
      Provider<NetBankingApiService> apiServiceProvider) {
    return new GetAccountContactDataCountriesInteractorImpl_Factory(apiServiceProvider);
  }

  public static GetAccountContactDataCountriesInteractorImpl newInstance(
      NetBankingApiService apiService) {
    return new GetAccountContactDataCountriesInteractorImpl(apiService);
  }
}
