package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.CancelPkiCertificateFlowInteractorImpl
 */
public final class CancelPkiCertificateFlowInteractorImpl_Factory implements c_2<CancelPkiCertificateFlowInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Only stores the provider; the service is not requested until get().
   */
  public CancelPkiCertificateFlowInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Each call asks the provider again and builds a new CancelPkiCertificateFlowInteractorImpl, so
   * two calls never return the same object.
   */
  @Override
  public CancelPkiCertificateFlowInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static CancelPkiCertificateFlowInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new CancelPkiCertificateFlowInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Uses the given service as is, without a provider.
   */
  public static CancelPkiCertificateFlowInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new CancelPkiCertificateFlowInteractorImpl(pkiApiService);
  }
}
