/*
 * Builds a DsiDocumentDetailsViewModel by calling its constructor with seven dependencies: three
 * DSI interactors, the SessionHandler, Preferences and two RxJava Schedulers. The seven providers
 * are stored at construction and are resolved only inside get, once each per call. Because
 * newInstance uses new, every get returns a distinct view model object even if the providers hand
 * back shared dependencies. newInstance can also be called directly with prepared values, which
 * skips the providers.
 */
package com.taltevio.erste.ui.dsi.files.document;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiFileDetailsInteractor;
import com.taltevio.erste.data.interactors.dsi.DsiWriteFilesInteractor;
import com.taltevio.erste.data.interactors.dsi.finadocuments.DsiFinaInfoDocumentDetailsInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DsiDocumentDetailsViewModel_Factory implements Factory<DsiDocumentDetailsViewModel> {
  private final Provider<DsiFileDetailsInteractor> interactorProvider;

  private final Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider;

  private final Provider<DsiFinaInfoDocumentDetailsInteractor> fetchFinaInfoDocumentDetailsInteractorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Both scheduler providers have the same type, Provider<Scheduler>. Only their position in the
   * constructor tells them apart, so swapping these two arguments would still compile but would
   * hand the view model the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public DsiDocumentDetailsViewModel_Factory(
      Provider<DsiFileDetailsInteractor> interactorProvider,
      Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider,
      Provider<DsiFinaInfoDocumentDetailsInteractor> fetchFinaInfoDocumentDetailsInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.writeFilesInteractorProvider = writeFilesInteractorProvider;
    this.fetchFinaInfoDocumentDetailsInteractorProvider = fetchFinaInfoDocumentDetailsInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static DsiDocumentDetailsViewModel_Factory create(
      Provider<DsiFileDetailsInteractor> interactorProvider,
      Provider<DsiWriteFilesInteractor> writeFilesInteractorProvider,
      Provider<DsiFinaInfoDocumentDetailsInteractor> fetchFinaInfoDocumentDetailsInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new DsiDocumentDetailsViewModel_Factory(interactorProvider, writeFilesInteractorProvider, fetchFinaInfoDocumentDetailsInteractorProvider, sessionHandlerProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * The parameter order must match the DsiDocumentDetailsViewModel constructor exactly. With two
   * Scheduler parameters side by side, the compiler cannot catch an io and callback mix-up here
   * either.
   */
  public static DsiDocumentDetailsViewModel newInstance(DsiFileDetailsInteractor interactor,
      DsiWriteFilesInteractor writeFilesInteractor,
      DsiFinaInfoDocumentDetailsInteractor fetchFinaInfoDocumentDetailsInteractor,
      SessionHandler sessionHandler,
      Preferences preferences,
      Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new DsiDocumentDetailsViewModel(interactor, writeFilesInteractor, fetchFinaInfoDocumentDetailsInteractor, sessionHandler, preferences, ioScheduler, callbackScheduler);
  }

  @Override
  public DsiDocumentDetailsViewModel get() {
    // The providers are resolved left to right in constructor order. If one of them throws, the
    // remaining providers are not called and no view model is created.
    return newInstance(interactorProvider.get(), writeFilesInteractorProvider.get(), fetchFinaInfoDocumentDetailsInteractorProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
