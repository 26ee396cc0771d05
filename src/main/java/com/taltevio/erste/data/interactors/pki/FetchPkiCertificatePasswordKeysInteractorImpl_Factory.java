package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractorImpl
 */
public final class FetchPkiCertificatePasswordKeysInteractorImpl_Factory implements c_2<FetchPkiCertificatePasswordKeysInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public FetchPkiCertificatePasswordKeysInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Every call produces a new FetchPkiCertificatePasswordKeysInteractorImpl and queries the
   * provider again, so instances are never shared.
   */
  @Override
  public FetchPkiCertificatePasswordKeysInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiCertificatePasswordKeysInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiCertificatePasswordKeysInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Builds from a service the caller already holds.
   */
  public static FetchPkiCertificatePasswordKeysInteractorImpl newInstance(
      PkiApiService pkiApiService) {
    return new FetchPkiCertificatePasswordKeysInteractorImpl(pkiApiService);
  }
}
