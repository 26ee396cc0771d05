/*
 * Supplies FetchPkiClientDataInteractorImpl objects by storing a PkiApiService provider and, on
 * each get(), resolving it and constructing a new interactor through newInstance.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiClientDataInteractorImpl
 */
public final class FetchPkiClientDataInteractorImpl_Factory implements Factory<FetchPkiClientDataInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public FetchPkiClientDataInteractorImpl_Factory(Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public FetchPkiClientDataInteractorImpl get() {
    // The provider is consulted on every call and the result is not kept, so two calls give two
    // distinct interactors.
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiClientDataInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiClientDataInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static FetchPkiClientDataInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new FetchPkiClientDataInteractorImpl(pkiApiService);
  }
}
