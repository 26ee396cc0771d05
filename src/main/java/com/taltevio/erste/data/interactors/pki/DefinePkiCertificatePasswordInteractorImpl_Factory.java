package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.DefinePkiCertificatePasswordInteractorImpl
 */
public final class DefinePkiCertificatePasswordInteractorImpl_Factory implements c_2<DefinePkiCertificatePasswordInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Keeps the provider without calling it.
   */
  public DefinePkiCertificatePasswordInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Returns a new DefinePkiCertificatePasswordInteractorImpl on every call and resolves the
   * service afresh from its provider each time.
   */
  @Override
  public DefinePkiCertificatePasswordInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static DefinePkiCertificatePasswordInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new DefinePkiCertificatePasswordInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Builds from an already resolved service and bypasses the provider entirely.
   */
  public static DefinePkiCertificatePasswordInteractorImpl newInstance(
      PkiApiService pkiApiService) {
    return new DefinePkiCertificatePasswordInteractorImpl(pkiApiService);
  }
}
