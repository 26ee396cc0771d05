/*
 * Supplies FetchPkiClientInitiateInteractorImpl objects from one PkiApiService provider. The
 * provider is resolved in get(), and the service goes to newInstance, which calls the interactor's
 * constructor.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiClientInitiateInteractorImpl
 */
public final class FetchPkiClientInitiateInteractorImpl_Factory implements Factory<FetchPkiClientInitiateInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public FetchPkiClientInitiateInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public FetchPkiClientInitiateInteractorImpl get() {
    // No caching takes place: each call resolves the provider again and returns a newly
    // constructed interactor.
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiClientInitiateInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiClientInitiateInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static FetchPkiClientInitiateInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new FetchPkiClientInitiateInteractorImpl(pkiApiService);
  }
}
