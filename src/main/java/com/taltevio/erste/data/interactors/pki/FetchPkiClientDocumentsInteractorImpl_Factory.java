package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractorImpl
 */
public final class FetchPkiClientDocumentsInteractorImpl_Factory implements c_2<FetchPkiClientDocumentsInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  /**
   * Keeps the provider without calling it.
   */
  public FetchPkiClientDocumentsInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
  }

  /**
   * Each call queries the provider and returns a new FetchPkiClientDocumentsInteractorImpl, never
   * a cached one.
   */
  @Override
  public FetchPkiClientDocumentsInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get());
  }

  public static FetchPkiClientDocumentsInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider) {
    return new FetchPkiClientDocumentsInteractorImpl_Factory(pkiApiServiceProvider);
  }

  /**
   * Uses the given service, with no provider lookup.
   */
  public static FetchPkiClientDocumentsInteractorImpl newInstance(PkiApiService pkiApiService) {
    return new FetchPkiClientDocumentsInteractorImpl(pkiApiService);
  }
}
