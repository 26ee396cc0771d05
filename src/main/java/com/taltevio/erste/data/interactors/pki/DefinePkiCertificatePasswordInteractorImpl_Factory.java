/*
 * Supplies DefinePkiCertificatePasswordInteractorImpl objects by storing a PkiApiService provider
 * and, on each get(), resolving it and building a new interactor through newInstance.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.DefinePkiCertificatePasswordInteractorImpl
 */
public final class DefinePkiCertificatePasswordInteractorImpl_Factory implements Factory<DefinePkiCertificatePasswordInteractorImpl> {
  /**
   * Held as a provider rather than a service, so the service is looked up only when get() runs,
   * not when the factory is built. The lookup is repeated on every call.
   */
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public DefinePkiCertificatePasswordInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public DefinePkiCertificatePasswordInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static DefinePkiCertificatePasswordInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new DefinePkiCertificatePasswordInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static DefinePkiCertificatePasswordInteractorImpl newInstance(
      PkiApiService pkiApiService) {
    return new DefinePkiCertificatePasswordInteractorImpl(pkiApiService);
  }
}
