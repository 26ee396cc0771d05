/*
 * Supplies ActivatePkiCertificateInteractorImpl objects from a single PkiApiService provider. The
 * constructor stores the provider, and get() resolves it on each call before handing the service
 * to newInstance.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.ActivatePkiCertificateInteractorImpl
 */
public final class ActivatePkiCertificateInteractorImpl_Factory implements Factory<ActivatePkiCertificateInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public ActivatePkiCertificateInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public ActivatePkiCertificateInteractorImpl get() {
    // Nothing is cached here: every get() builds a new interactor, and the service passed in is
    // whatever the provider returns at that moment.
    return newInstance(pkiApiServiceProvider.get());
  }

  public static ActivatePkiCertificateInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new ActivatePkiCertificateInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static ActivatePkiCertificateInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new ActivatePkiCertificateInteractorImpl(pkiApiService);
  }
}
