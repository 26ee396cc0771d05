/*
 * Dagger factory for FetchOfficeLocationsInteractor. get pulls a PublicApiService from the stored
 * provider and passes it to newInstance, which invokes the package-private constructor. create
 * builds a factory around a provider.
 */
package com.taltevio.erste.data.interactors.locations;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.PublicApiService;

import javax.inject.Provider;

public final class FetchOfficeLocationsInteractor_Factory implements Factory<FetchOfficeLocationsInteractor> {
  private final Provider<PublicApiService> publicApiServiceProvider;

  public FetchOfficeLocationsInteractor_Factory(Provider<PublicApiService> publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  @Override
  public FetchOfficeLocationsInteractor get() {
    // A new interactor is constructed each time get is called.
    return newInstance(publicApiServiceProvider.get());
  }

  public static FetchOfficeLocationsInteractor_Factory create(
      Provider<PublicApiService> publicApiServiceProvider) {
    return new FetchOfficeLocationsInteractor_Factory(publicApiServiceProvider);
  }

  public static FetchOfficeLocationsInteractor newInstance(PublicApiService publicApiService) {
    return new FetchOfficeLocationsInteractor(publicApiService);
  }
}
