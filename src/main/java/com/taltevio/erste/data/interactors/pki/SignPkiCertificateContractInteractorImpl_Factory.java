package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.SignPkiCertificateContractInteractorImpl
 */
public final class SignPkiCertificateContractInteractorImpl_Factory implements c_2<SignPkiCertificateContractInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Keeps the provider unresolved at construction time.
   */
  public SignPkiCertificateContractInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Each call queries the provider and builds a new SignPkiCertificateContractInteractorImpl; two
   * calls never return the same object.
   */
  @Override
  public SignPkiCertificateContractInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static SignPkiCertificateContractInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new SignPkiCertificateContractInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Builds from the given service and skips the provider.
   */
  public static SignPkiCertificateContractInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new SignPkiCertificateContractInteractorImpl(pkiApiService);
  }
}
