/*
 * Supplies FetchPkiCertificateContractPreviewInteractorImpl objects, pairing a PKI API service
 * with a storage manager. Both providers are kept from construction. get() resolves them, and
 * newInstance passes the two values straight to the interactor's constructor in the same order.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.StorageManager;
import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificateContractPreviewInteractorImpl
 */
public final class FetchPkiCertificateContractPreviewInteractorImpl_Factory implements Factory<FetchPkiCertificateContractPreviewInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public FetchPkiCertificateContractPreviewInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FetchPkiCertificateContractPreviewInteractorImpl get() {
    // Both providers are queried on every call, service first. If resolving the service throws,
    // the storage manager provider is never asked and no interactor is built.
    return newInstance(pkiApiServiceProvider.get(), storageManagerProvider.get());
  }

  public static FetchPkiCertificateContractPreviewInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new FetchPkiCertificateContractPreviewInteractorImpl_Factory(pkiApiServiceProvider, storageManagerProvider);
  }

  public static FetchPkiCertificateContractPreviewInteractorImpl newInstance(
      PkiApiService pkiApiService, StorageManager storageManager) {
    return new FetchPkiCertificateContractPreviewInteractorImpl(pkiApiService, storageManager);
  }
}
