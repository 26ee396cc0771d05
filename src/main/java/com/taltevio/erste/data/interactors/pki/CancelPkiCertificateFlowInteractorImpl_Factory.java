/*
 * Supplies CancelPkiCertificateFlowInteractorImpl objects. create wraps a PkiApiService provider
 * in this factory, and get() resolves that provider and passes the service on to newInstance.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.CancelPkiCertificateFlowInteractorImpl
 */
public final class CancelPkiCertificateFlowInteractorImpl_Factory implements Factory<CancelPkiCertificateFlowInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public CancelPkiCertificateFlowInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public CancelPkiCertificateFlowInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static CancelPkiCertificateFlowInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new CancelPkiCertificateFlowInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Calls the constructor directly with the given service, so it can be used where no provider
   * exists; it adds no null check of its own.
   */
  public static CancelPkiCertificateFlowInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new CancelPkiCertificateFlowInteractorImpl(pkiApiService);
  }
}
