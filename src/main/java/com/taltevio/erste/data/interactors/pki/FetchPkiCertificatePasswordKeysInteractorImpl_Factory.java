/*
 * Supplies FetchPkiCertificatePasswordKeysInteractorImpl objects by resolving a stored
 * PkiApiService provider in get() and handing the result to newInstance, which runs the
 * interactor's constructor.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractorImpl
 */
public final class FetchPkiCertificatePasswordKeysInteractorImpl_Factory implements Factory<FetchPkiCertificatePasswordKeysInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public FetchPkiCertificatePasswordKeysInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public FetchPkiCertificatePasswordKeysInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  /**
   * Does the same as the constructor. The provider is only stored here and is not resolved until
   * get() is called, so creating the factory does not touch the service.
   */
  public static FetchPkiCertificatePasswordKeysInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiCertificatePasswordKeysInteractorImpl_Factory(pkiApiServiceProvider);
  }

  public static FetchPkiCertificatePasswordKeysInteractorImpl newInstance(
      PkiApiService pkiApiService) {
    return new FetchPkiCertificatePasswordKeysInteractorImpl(pkiApiService);
  }
}
