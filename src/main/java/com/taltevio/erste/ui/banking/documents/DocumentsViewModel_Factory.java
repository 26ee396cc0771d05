/*
 * Builds DocumentsViewModel instances from four dependencies: two RxJava schedulers and two PKI
 * certificate interactors. get() resolves each one from its provider in constructor order and
 * passes them to newInstance, which calls the constructor directly, so every get() produces a new
 * view model. create() is the static entry point that wires the providers.
 */
package com.taltevio.erste.ui.banking.documents;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateContractInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  /**
   * Both scheduler fields have the type Scheduler, so the two providers are told apart only by
   * position; swapping the constructor arguments would silently swap the io and callback
   * schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchPkiCertificateContractInteractor> fetchPkiCertificateContractInteractorProvider;

  private final Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider;

  public DocumentsViewModel_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchPkiCertificateContractInteractor> fetchPkiCertificateContractInteractorProvider,
      Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchPkiCertificateContractInteractorProvider = fetchPkiCertificateContractInteractorProvider;
    this.fetchPkiCertificateValidInfoInteractorProvider = fetchPkiCertificateValidInfoInteractorProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Arguments are evaluated left to right, so dependencies are resolved in the order io
    // scheduler, callback scheduler, contract interactor, valid-info interactor.
    return newInstance(ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchPkiCertificateContractInteractorProvider.get(), fetchPkiCertificateValidInfoInteractorProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchPkiCertificateContractInteractor> fetchPkiCertificateContractInteractorProvider,
      Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider) {
    return new DocumentsViewModel_Factory(ioSchedulerProvider, callbackSchedulerProvider, fetchPkiCertificateContractInteractorProvider, fetchPkiCertificateValidInfoInteractorProvider);
  }

  public static DocumentsViewModel newInstance(Scheduler ioScheduler, Scheduler callbackScheduler,
      FetchPkiCertificateContractInteractor fetchPkiCertificateContractInteractor,
      FetchPkiCertificateValidInfoInteractor fetchPkiCertificateValidInfoInteractor) {
    // Can also be called with already resolved values, bypassing the providers.
    return new DocumentsViewModel(ioScheduler, callbackScheduler, fetchPkiCertificateContractInteractor, fetchPkiCertificateValidInfoInteractor);
  }
}
