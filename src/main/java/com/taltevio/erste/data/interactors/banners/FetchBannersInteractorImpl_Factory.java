/*
 * Supplies FetchBannersInteractorImpl to Dagger. A PublicApiService provider is stored, and each
 * get call resolves it and passes the service to newInstance for construction.
 */
package com.taltevio.erste.data.interactors.banners;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.PublicApiService;

import javax.inject.Provider;

public final class FetchBannersInteractorImpl_Factory implements Factory<FetchBannersInteractorImpl> {
  private final Provider<PublicApiService> publicApiServiceProvider;

  public FetchBannersInteractorImpl_Factory(
      Provider<PublicApiService> publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  @Override
  public FetchBannersInteractorImpl get() {
    // Returns a new interactor per call, with the service looked up only at that moment.
    return newInstance(publicApiServiceProvider.get());
  }

  public static FetchBannersInteractorImpl_Factory create(
      Provider<PublicApiService> publicApiServiceProvider) {
    return new FetchBannersInteractorImpl_Factory(publicApiServiceProvider);
  }

  public static FetchBannersInteractorImpl newInstance(PublicApiService publicApiService) {
    return new FetchBannersInteractorImpl(publicApiService);
  }
}
