/*
 * Supplies FetchPkiClientDocumentsInteractorImpl objects. create or the constructor stores a
 * PkiApiService provider, and get() resolves that provider and hands the service to newInstance.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractorImpl
 */
public final class FetchPkiClientDocumentsInteractorImpl_Factory implements Factory<FetchPkiClientDocumentsInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public FetchPkiClientDocumentsInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public FetchPkiClientDocumentsInteractorImpl get() {
    // Any exception thrown while resolving the service propagates out of get(), and no interactor
    // is created in that case.
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiClientDocumentsInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiClientDocumentsInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static FetchPkiClientDocumentsInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new FetchPkiClientDocumentsInteractorImpl(pkiApiService);
  }
}
