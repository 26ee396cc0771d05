/*
 * Supplies GetAccountContactDataPlacesInteractorImpl to Dagger. A NetBankingApiService provider is
 * kept until get is called, then resolved and handed to newInstance, the one place that runs the
 * constructor.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import javax.inject.Provider;

public final class GetAccountContactDataPlacesInteractorImpl_Factory implements Factory<GetAccountContactDataPlacesInteractorImpl> {
  private final Provider<NetBankingApiService> apiServiceProvider;

  public GetAccountContactDataPlacesInteractorImpl_Factory(
      Provider<NetBankingApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetAccountContactDataPlacesInteractorImpl get() {
    // Creates a fresh interactor per call, so callers that need one shared instance must rely on
    // the scope of the binding that uses this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static GetAccountContactDataPlacesInteractorImpl_Factory create(
      Provider<NetBankingApiService> apiServiceProvider) {
    return new GetAccountContactDataPlacesInteractorImpl_Factory(apiServiceProvider);
  }

  public static GetAccountContactDataPlacesInteractorImpl newInstance(
      NetBankingApiService apiService) {
    return new GetAccountContactDataPlacesInteractorImpl(apiService);
  }
}
