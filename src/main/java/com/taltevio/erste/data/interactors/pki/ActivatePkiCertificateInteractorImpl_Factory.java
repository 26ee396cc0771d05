package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.ActivatePkiCertificateInteractorImpl
 */
public final class ActivatePkiCertificateInteractorImpl_Factory implements c_2<ActivatePkiCertificateInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Stores the provider without querying it.
   */
  public ActivatePkiCertificateInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Each call queries the provider and builds a new ActivatePkiCertificateInteractorImpl; no
   * instance is reused here.
   */
  @Override
  public ActivatePkiCertificateInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static ActivatePkiCertificateInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new ActivatePkiCertificateInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Builds directly from an existing service, with no provider lookup.
   */
  public static ActivatePkiCertificateInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new ActivatePkiCertificateInteractorImpl(pkiApiService);
  }
}
