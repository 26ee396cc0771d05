package com.taltevio.erste.ui.whitelist.history;

import ca.c_2;

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistTransactionHistoryInteractor;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds a WhitelistTransactionHistoryPresenter from six providers, all of them read afresh on
 * every get().
 */
public final class WhitelistTransactionHistoryPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  private final a_2 fetchWhitelistTransactionHistoryInteractorProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  public WhitelistTransactionHistoryPresenter_Factory(a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 fetchWhitelistTransactionHistoryInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.fetchWhitelistTransactionHistoryInteractorProvider = fetchWhitelistTransactionHistoryInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static WhitelistTransactionHistoryPresenter_Factory create(a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 fetchWhitelistTransactionHistoryInteractorProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
    return new WhitelistTransactionHistoryPresenter_Factory(viewProvider, errorListenerProvider, fetchWhitelistTransactionHistoryInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * The argument order must match the presenter constructor. ioScheduler and callbackScheduler
   * share the type u_2, so swapping them still compiles but passes the wrong scheduler.
   */
  public static WhitelistTransactionHistoryPresenter newInstance(WhitelistTransactionHistoryMvp.View view,
      BaseMvp.ErrorListener errorListener, FetchWhitelistTransactionHistoryInteractor fetchWhitelistTransactionHistoryInteractor, u_2 ioScheduler, u_2 callbackScheduler, ma.a_2 compositeDisposable) {
    return new WhitelistTransactionHistoryPresenter(view, errorListener, fetchWhitelistTransactionHistoryInteractor, ioScheduler, callbackScheduler, compositeDisposable);
  }

  @Override
  public WhitelistTransactionHistoryPresenter get() {
    // Only the field names keep the two u_2 providers apart. The io one must go fourth and the
    // callback one fifth.
    return newInstance((WhitelistTransactionHistoryMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (FetchWhitelistTransactionHistoryInteractor) fetchWhitelistTransactionHistoryInteractorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get());
  }
}
