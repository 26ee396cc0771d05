/*
 * Supplies FetchRemoteConfigInteractorImpl objects for Dagger. get asks the stored provider for a
 * PublicApiService and hands it to newInstance, which calls the constructor.
 */
package com.taltevio.erste.data.interactors.config;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.PublicApiService;

import javax.inject.Provider;

public final class FetchRemoteConfigInteractorImpl_Factory
    implements Factory<FetchRemoteConfigInteractorImpl> {
  private final Provider<PublicApiService> publicApiServiceProvider;

  public FetchRemoteConfigInteractorImpl_Factory(
      Provider<PublicApiService> publicApiServiceProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
  }

  @Override
  public FetchRemoteConfigInteractorImpl get() {
    return newInstance(publicApiServiceProvider.get());
  }

  public static FetchRemoteConfigInteractorImpl_Factory create(
      Provider<PublicApiService> publicApiServiceProvider) {
    return new FetchRemoteConfigInteractorImpl_Factory(publicApiServiceProvider);
  }

  /**
   * Being static, this lets code that already holds a PublicApiService build the interactor
   * without a factory or provider.
   */
  public static FetchRemoteConfigInteractorImpl newInstance(PublicApiService publicApiService) {
    return new FetchRemoteConfigInteractorImpl(publicApiService);
  }
}
