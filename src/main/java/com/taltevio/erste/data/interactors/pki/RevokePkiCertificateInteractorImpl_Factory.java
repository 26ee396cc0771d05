package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.RevokePkiCertificateInteractorImpl
 */
public final class RevokePkiCertificateInteractorImpl_Factory implements c_2<RevokePkiCertificateInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Only stores the provider, without querying it.
   */
  public RevokePkiCertificateInteractorImpl_Factory(a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Every call returns a new RevokePkiCertificateInteractorImpl and asks the provider again, so no
   * instance is shared.
   */
  @Override
  public RevokePkiCertificateInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static RevokePkiCertificateInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new RevokePkiCertificateInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Uses an existing service directly.
   */
  public static RevokePkiCertificateInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new RevokePkiCertificateInteractorImpl(pkiApiService);
  }
}
