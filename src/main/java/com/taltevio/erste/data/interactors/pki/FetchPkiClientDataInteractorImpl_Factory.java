package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiClientDataInteractorImpl
 */
public final class FetchPkiClientDataInteractorImpl_Factory implements c_2<FetchPkiClientDataInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Only stores the provider; no service is requested here.
   */
  public FetchPkiClientDataInteractorImpl_Factory(a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  @Override
  public FetchPkiClientDataInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiClientDataInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiClientDataInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Builds directly from an existing service.
   */
  public static FetchPkiClientDataInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new FetchPkiClientDataInteractorImpl(pkiApiService);
  }
}
