/*
 * Supplies FetchPkiCertificateInfoTextsInteractorImpl objects. The constructor stores a
 * PkiApiService provider, and each get() resolves it and passes the service to newInstance.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificateInfoTextsInteractorImpl
 */
public final class FetchPkiCertificateInfoTextsInteractorImpl_Factory implements Factory<FetchPkiCertificateInfoTextsInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public FetchPkiCertificateInfoTextsInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public FetchPkiCertificateInfoTextsInteractorImpl get() {
    // A new interactor is built per call. Whether the service is shared between interactors
    // depends on how the provider was bound, not on this factory.
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiCertificateInfoTextsInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiCertificateInfoTextsInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static FetchPkiCertificateInfoTextsInteractorImpl newInstance(
      PkiApiService pkiApiService) {
    return new FetchPkiCertificateInfoTextsInteractorImpl(pkiApiService);
  }
}
