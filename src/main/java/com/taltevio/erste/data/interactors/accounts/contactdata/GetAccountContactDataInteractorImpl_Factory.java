/*
 * Lets Dagger obtain GetAccountContactDataInteractorImpl objects by holding a NetBankingApiService
 * provider. Each get call becomes a constructor call with the resolved service.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import javax.inject.Provider;

public final class GetAccountContactDataInteractorImpl_Factory implements Factory<GetAccountContactDataInteractorImpl> {
  private final Provider<NetBankingApiService> apiServiceProvider;

  public GetAccountContactDataInteractorImpl_Factory(
      Provider<NetBankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetAccountContactDataInteractorImpl get() {
    // The provider is consulted on each call, so each result is a separate interactor, even when
    // the service behind the provider is shared.
    return newInstance(apiServiceProvider.get());
  }

  public static GetAccountContactDataInteractorImpl_Factory create(
      Provider<NetBankingApiService> apiServiceProvider) {
    return new GetAccountContactDataInteractorImpl_Factory(apiServiceProvider);
  }

  public static GetAccountContactDataInteractorImpl newInstance(NetBankingApiService apiService) {
    return new GetAccountContactDataInteractorImpl(apiService);
  }
}
