/*
 * Dagger factory for FetchAtmLocationsInteractor. get draws a PublicApiService from the stored
 * provider and newInstance calls the package-private constructor. create wraps a provider in a new
 * factory.
 */
package com.taltevio.erste.data.interactors.locations;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.PublicApiService;

import javax.inject.Provider;

public final class FetchAtmLocationsInteractor_Factory implements Factory<FetchAtmLocationsInteractor> {
  private final Provider<PublicApiService> publicApiServiceProvider;

  public FetchAtmLocationsInteractor_Factory(Provider<PublicApiService> publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  @Override
  public FetchAtmLocationsInteractor get() {
    // The provider is queried on every get, so each call builds a separate interactor.
    return newInstance(publicApiServiceProvider.get());
  }

  public static FetchAtmLocationsInteractor_Factory create(
      Provider<PublicApiService> publicApiServiceProvider) {
    return new FetchAtmLocationsInteractor_Factory(publicApiServiceProvider);
  }

  public static FetchAtmLocationsInteractor newInstance(PublicApiService publicApiService) {
    return new FetchAtmLocationsInteractor(publicApiService);
  }
}
