/*
 * Supplies SignPkiCertificateContractInteractorImpl objects by holding a PkiApiService provider,
 * resolving it in get(), and passing the service to newInstance, which runs the constructor.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.SignPkiCertificateContractInteractorImpl
 */
public final class SignPkiCertificateContractInteractorImpl_Factory implements Factory<SignPkiCertificateContractInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  public SignPkiCertificateContractInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public SignPkiCertificateContractInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static SignPkiCertificateContractInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider) {
    return new SignPkiCertificateContractInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Lets callers that already have a service build the interactor without a provider; get() routes
   * through this same method, so both paths construct it identically.
   */
  public static SignPkiCertificateContractInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new SignPkiCertificateContractInteractorImpl(pkiApiService);
  }
}
