package com.taltevio.erste.data.interactors.pki;

import ca.c_2;

import com.taltevio.erste.data.managers.StorageManager;
import com.taltevio.erste.data.network.pki.PkiApiService;

import mb.a_2;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificateContractPreviewInteractorImpl
 */
public final class FetchPkiCertificateContractPreviewInteractorImpl_Factory implements c_2<FetchPkiCertificateContractPreviewInteractorImpl> {
  private final a_2<PkiApiService> pkiApiServiceProvider;

  private final a_2<StorageManager> storageManagerProvider;

  /**
   * Stores both providers; no dependency is requested at construction time.
   */
  public FetchPkiCertificateContractPreviewInteractorImpl_Factory(
      a_2<PkiApiService> pkiApiServiceProvider,
      a_2<StorageManager> storageManagerProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  /**
   * Every call builds a new FetchPkiCertificateContractPreviewInteractorImpl and asks both
   * providers again, the API service provider first because Java evaluates arguments left to
   * right.
   */
  @Override
  public FetchPkiCertificateContractPreviewInteractorImpl get() {
    return newInstance(pkiApiServiceProvider.get(), storageManagerProvider.get());
  }

  public static FetchPkiCertificateContractPreviewInteractorImpl_Factory create(
      a_2<PkiApiService> pkiApiServiceProvider,
      a_2<StorageManager> storageManagerProvider) {
    return new FetchPkiCertificateContractPreviewInteractorImpl_Factory(pkiApiServiceProvider, storageManagerProvider);
  }

  /**
   * Builds straight from resolved dependencies without touching any provider.
   */
  public static FetchPkiCertificateContractPreviewInteractorImpl newInstance(
      PkiApiService pkiApiService, StorageManager storageManager) {
    return new FetchPkiCertificateContractPreviewInteractorImpl(pkiApiService, storageManager);
  }
}
