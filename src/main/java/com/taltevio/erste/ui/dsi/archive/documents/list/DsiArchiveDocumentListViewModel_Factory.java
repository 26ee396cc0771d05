package com.taltevio.erste.ui.dsi.archive.documents.list;

import ca.c_2;

import com.taltevio.erste.data.interactors.dsi.DsiDocumentsInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

public final class DsiArchiveDocumentListViewModel_Factory implements c_2 {
  private final a_2 activeContractInteractorProvider;

  private final a_2 sessionHandlerProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  public DsiArchiveDocumentListViewModel_Factory(
      a_2 activeContractInteractorProvider,
      a_2 sessionHandlerProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    this.activeContractInteractorProvider = activeContractInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static DsiArchiveDocumentListViewModel_Factory create(
      a_2 activeContractInteractorProvider,
      a_2 sessionHandlerProvider, a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider) {
    return new DsiArchiveDocumentListViewModel_Factory(activeContractInteractorProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Both scheduler parameters share type u_2, so swapping ioScheduler and callbackScheduler would
   * still compile; the order must match the constructor. activeContractInteractor is typed
   * DsiDocumentsInteractor despite its name.
   */
  public static DsiArchiveDocumentListViewModel newInstance(
      DsiDocumentsInteractor activeContractInteractor, SessionHandler sessionHandler,
      u_2 ioScheduler, u_2 callbackScheduler) {
    return new DsiArchiveDocumentListViewModel(activeContractInteractor, sessionHandler, ioScheduler, callbackScheduler);
  }

  @Override
  public DsiArchiveDocumentListViewModel get() {
    return newInstance((DsiDocumentsInteractor) activeContractInteractorProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(), (u_2) ioSchedulerProvider.get(),
        (u_2) callbackSchedulerProvider.get());
  }
}
