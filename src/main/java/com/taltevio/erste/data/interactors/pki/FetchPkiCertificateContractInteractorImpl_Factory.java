/*
 * Supplies FetchPkiCertificateContractInteractorImpl objects from two providers, one for the PKI
 * API service and one for the storage manager. The constructor and create store both providers.
 * get() resolves each one and forwards them, in that order, to newInstance, which invokes the
 * interactor's constructor.
 */
package com.taltevio.erste.data.interactors.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.StorageManager;
import com.taltevio.erste.data.network.pki.PkiApiService;

import javax.inject.Provider;

/**
 * @see com.taltevio.erste.data.interactors.pki.FetchPkiCertificateContractInteractorImpl
 */
public final class FetchPkiCertificateContractInteractorImpl_Factory implements Factory<FetchPkiCertificateContractInteractorImpl> {
  private final Provider<PkiApiService> pkiApiServiceProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public FetchPkiCertificateContractInteractorImpl_Factory(
      Provider<PkiApiService> pkiApiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.pkiApiServiceProvider = pkiApiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FetchPkiCertificateContractInteractorImpl get() {
    // The service provider is resolved before the storage manager because Java evaluates arguments
    // left to right. Each call returns a new interactor.
    return newInstance(pkiApiServiceProvider.get(), storageManagerProvider.get());
  }

  public static FetchPkiCertificateContractInteractorImpl_Factory create(
      Provider<PkiApiService> pkiApiServiceProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new FetchPkiCertificateContractInteractorImpl_Factory(pkiApiServiceProvider, storageManagerProvider);
  }

  public static FetchPkiCertificateContractInteractorImpl newInstance(
      PkiApiService pkiApiService, StorageManager storageManager) {
    return new FetchPkiCertificateContractInteractorImpl(pkiApiService, storageManager);
  }
}
