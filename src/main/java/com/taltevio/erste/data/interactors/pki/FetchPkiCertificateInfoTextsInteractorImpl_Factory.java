package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificateInfoTextsInteractorImpl
 */
public final class FetchPkiCertificateInfoTextsInteractorImpl_Factory implements c_2<FetchPkiCertificateInfoTextsInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Only stores the provider; the service is not requested here.
   */
  public FetchPkiCertificateInfoTextsInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Each call resolves the service again and returns a new
   * FetchPkiCertificateInfoTextsInteractorImpl; nothing is cached.
   */
  @Override
  public FetchPkiCertificateInfoTextsInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiCertificateInfoTextsInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiCertificateInfoTextsInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Uses an existing service directly, with no provider lookup.
   */
  public static FetchPkiCertificateInfoTextsInteractorImpl newInstance(
      PkiApiService pkiApiService) {
    return new FetchPkiCertificateInfoTextsInteractorImpl(pkiApiService);
  }
}
