/*
 * Supplies FetchPdfDocumentInteractorImpl objects to Dagger from two stored providers, one for
 * BankingApiService and one for StorageManager. On each get() both providers are asked for a
 * value, in that order. The pair then goes to newInstance, which passes them to the constructor in
 * the same positions.
 */
package com.taltevio.erste.data.interactors.files;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.StorageManager;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchPdfDocumentInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider storageManagerProvider;

  public FetchPdfDocumentInteractorImpl_Factory(
      Provider bankingApiServiceProvider,
      Provider storageManagerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FetchPdfDocumentInteractorImpl get() {
    // Both providers are raw, so either cast throws ClassCastException if its provider yields
    // another type. The argument order here must match newInstance.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (StorageManager) storageManagerProvider.get());
  }

  public static FetchPdfDocumentInteractorImpl_Factory create(
      Provider bankingApiServiceProvider,
      Provider storageManagerProvider) {
    return new FetchPdfDocumentInteractorImpl_Factory(bankingApiServiceProvider, storageManagerProvider);
  }

  public static FetchPdfDocumentInteractorImpl newInstance(BankingApiService bankingApiService,
      StorageManager storageManager) {
    return new FetchPdfDocumentInteractorImpl(bankingApiService, storageManager);
  }
}
