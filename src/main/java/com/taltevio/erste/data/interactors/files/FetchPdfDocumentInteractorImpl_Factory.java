package com.taltevio.erste.data.interactors.files;

import ca.c_2;

import com.taltevio.erste.data.managers.StorageManager;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

public final class FetchPdfDocumentInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 storageManagerProvider;

  /**
   * Neither provider is null-checked here, so a null one fails only once get() calls it.
   */
  public FetchPdfDocumentInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 storageManagerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FetchPdfDocumentInteractorImpl get() {
    // Argument order must match the constructor: banking service first, storage manager second.
    // Swapped providers fail the casts with ClassCastException at runtime.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (StorageManager) storageManagerProvider.get());
  }

  public static FetchPdfDocumentInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 storageManagerProvider) {
    return new FetchPdfDocumentInteractorImpl_Factory(bankingApiServiceProvider, storageManagerProvider);
  }

  public static FetchPdfDocumentInteractorImpl newInstance(BankingApiService bankingApiService,
      StorageManager storageManager) {
    return new FetchPdfDocumentInteractorImpl(bankingApiService, storageManager);
  }
}
