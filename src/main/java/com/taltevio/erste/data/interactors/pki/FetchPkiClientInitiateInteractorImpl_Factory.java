package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiClientInitiateInteractorImpl
 */
public final class FetchPkiClientInitiateInteractorImpl_Factory implements c_2<FetchPkiClientInitiateInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Stores the provider; the service is only requested in get().
   */
  public FetchPkiClientInitiateInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Each call resolves the service again and builds a new FetchPkiClientInitiateInteractorImpl.
   */
  @Override
  public FetchPkiClientInitiateInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiClientInitiateInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiClientInitiateInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Builds from a service the caller already holds.
   */
  public static FetchPkiClientInitiateInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new FetchPkiClientInitiateInteractorImpl(pkiApiService);
  }
}
