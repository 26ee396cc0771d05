/*
 * Builds a DsiArchiveDocumentListViewModel from four providers: a documents interactor, a
 * SessionHandler and two RxJava schedulers. get() takes one value from each provider and casts it
 * to the matching constructor parameter type. It passes them in order to newInstance, which calls
 * the constructor. Nothing is stored, so every get() returns a new view model built from what the
 * providers give at that moment.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiDocumentsInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DsiArchiveDocumentListViewModel_Factory implements Factory {
  private final Provider activeContractInteractorProvider;

  private final Provider sessionHandlerProvider;

  /**
   * The two scheduler providers differ only by position; create and the constructor take
   * ioSchedulerProvider before callbackSchedulerProvider, and that order decides which one feeds
   * which field.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  public DsiArchiveDocumentListViewModel_Factory(
      Provider activeContractInteractorProvider,
      Provider sessionHandlerProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
    this.activeContractInteractorProvider = activeContractInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static DsiArchiveDocumentListViewModel_Factory create(
      Provider activeContractInteractorProvider,
      Provider sessionHandlerProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider) {
    return new DsiArchiveDocumentListViewModel_Factory(activeContractInteractorProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Both scheduler parameters share type Scheduler, so swapping ioScheduler and callbackScheduler would
   * still compile; the order must match the constructor. activeContractInteractor is typed
   * DsiDocumentsInteractor despite its name.
   */
  public static DsiArchiveDocumentListViewModel newInstance(
      DsiDocumentsInteractor activeContractInteractor, SessionHandler sessionHandler,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new DsiArchiveDocumentListViewModel(activeContractInteractor, sessionHandler, ioScheduler, callbackScheduler);
  }

  /**
   * Providers are read in parameter order: interactor, session handler, io scheduler, callback
   * scheduler. Every cast runs before newInstance is called, so a wrongly typed value throws
   * ClassCastException before any view model exists.
   */
  @Override
  public DsiArchiveDocumentListViewModel get() {
    return newInstance((DsiDocumentsInteractor) activeContractInteractorProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (Scheduler) ioSchedulerProvider.get(),
        (Scheduler) callbackSchedulerProvider.get());
  }
}
