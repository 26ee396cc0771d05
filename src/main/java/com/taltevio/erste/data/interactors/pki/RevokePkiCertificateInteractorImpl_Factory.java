/*
 * Supplies RevokePkiCertificateInteractorImpl objects. The constructor keeps a PkiApiService
 * provider, and get() resolves it and passes the service to newInstance for construction.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.RevokePkiCertificateInteractorImpl
 */
public final class RevokePkiCertificateInteractorImpl_Factory implements Factory<RevokePkiCertificateInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public RevokePkiCertificateInteractorImpl_Factory(Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public RevokePkiCertificateInteractorImpl get() {
    // Resolution is deferred to this call and repeated every time, and a new interactor is
    // returned on each call.
    return newInstance(pkiApiServiceProvider.get());
  }

  public static RevokePkiCertificateInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new RevokePkiCertificateInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static RevokePkiCertificateInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new RevokePkiCertificateInteractorImpl(pkiApiService);
  }
}
