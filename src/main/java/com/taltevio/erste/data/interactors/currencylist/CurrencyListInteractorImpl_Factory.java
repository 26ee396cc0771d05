/*
 * Dagger factory that creates CurrencyListInteractorImpl from a provider of the public API
 * service. create wraps the provider, and newInstance calls the constructor with a ready service.
 */
package com.taltevio.erste.data.interactors.currencylist;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.PublicApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrencyListInteractorImpl_Factory implements Factory<CurrencyListInteractorImpl> {
  private final Provider<PublicApiService> publicApiServiceProvider;

  public CurrencyListInteractorImpl_Factory(Provider<PublicApiService> publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  public static CurrencyListInteractorImpl_Factory create(
      Provider<PublicApiService> publicApiServiceProvider) {
    return new CurrencyListInteractorImpl_Factory(publicApiServiceProvider);
  }

  public static CurrencyListInteractorImpl newInstance(PublicApiService publicApiService) {
    return new CurrencyListInteractorImpl(publicApiService);
  }

  @Override
  public CurrencyListInteractorImpl get() {
    // Each call reads the provider again and returns a new interactor instance.
    return newInstance(publicApiServiceProvider.get());
  }
}
