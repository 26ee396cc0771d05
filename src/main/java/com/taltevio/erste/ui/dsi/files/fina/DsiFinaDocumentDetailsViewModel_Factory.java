/*
 * Creates a DsiFinaDocumentDetailsViewModel from six dependencies: the write-files interactor, the
 * DsiContractDraftInteractor, the SessionHandler, Preferences and two RxJava Schedulers. The
 * providers are stored at construction and resolved only in get, one value each per call. Each get
 * then calls newInstance, which uses new, so every get returns a separate view model object.
 * newInstance can also be called directly with values in hand.
 */
package com.taltevio.erste.ui.dsi.files.fina;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiWriteFilesInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiContractDraftInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DsiFinaDocumentDetailsViewModel_Factory implements Factory<DsiFinaDocumentDetailsViewModel> {
  private final Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider;

  /**
   * This field is named fetchPkiContractDraftInteractorProvider, while newInstance names its
   * parameter contractDraftInteractor. Both fill the same slot, the second constructor argument.
   */
  private final Provider<DsiContractDraftInteractor> fetchPkiContractDraftInteractorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The io and callback providers share the type Provider<Scheduler>, so only their order
   * separates them. Swapping them would compile cleanly but give the view model the wrong
   * scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public DsiFinaDocumentDetailsViewModel_Factory(
      Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider,
      Provider<DsiContractDraftInteractor> fetchPkiContractDraftInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.writeFilesInteractorProvider = writeFilesInteractorProvider;
    this.fetchPkiContractDraftInteractorProvider = fetchPkiContractDraftInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static DsiFinaDocumentDetailsViewModel_Factory create(
      Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider,
      Provider<DsiContractDraftInteractor> fetchPkiContractDraftInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new DsiFinaDocumentDetailsViewModel_Factory(writeFilesInteractorProvider, fetchPkiContractDraftInteractorProvider, sessionHandlerProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static DsiFinaDocumentDetailsViewModel newInstance(
      DsiWriteFilesInteractor writeFilesInteractor,
      DsiContractDraftInteractor contractDraftInteractor, SessionHandler sessionHandler,
      Preferences preferences, Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new DsiFinaDocumentDetailsViewModel(writeFilesInteractor, contractDraftInteractor, sessionHandler, preferences, ioScheduler, callbackScheduler);
  }

  @Override
  public DsiFinaDocumentDetailsViewModel get() {
    // Each provider is resolved left to right. If one throws, the build stops before the view
    // model is constructed.
    return newInstance(writeFilesInteractorProvider.get(), fetchPkiContractDraftInteractorProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
