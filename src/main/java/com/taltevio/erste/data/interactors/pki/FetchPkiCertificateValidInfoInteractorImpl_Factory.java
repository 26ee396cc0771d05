/*
 * Supplies FetchPkiCertificateValidInfoInteractorImpl objects. A PkiApiService provider is stored
 * at construction, and each get() resolves it and passes the service to newInstance.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractorImpl
 */
public final class FetchPkiCertificateValidInfoInteractorImpl_Factory implements Factory<FetchPkiCertificateValidInfoInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public FetchPkiCertificateValidInfoInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public FetchPkiCertificateValidInfoInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiCertificateValidInfoInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiCertificateValidInfoInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Builds the interactor straight from a service that is already in hand, bypassing the provider.
   * The get() path reaches the constructor through this same method.
   */
  public static FetchPkiCertificateValidInfoInteractorImpl newInstance(
      PkiApiService pkiApiService) {
    return new FetchPkiCertificateValidInfoInteractorImpl(pkiApiService);
  }
}
