/*
 * Builds WhitelistTransactionHistoryPresenter objects from six providers: the view, the error
 * listener, the fetch interactor, two schedulers and a CompositeDisposable. The constructor and
 * create only store the providers, so nothing is resolved until get runs. get resolves every
 * provider, casts each result to its parameter type and passes them to newInstance, which calls
 * the presenter constructor. Each get therefore yields a new presenter object, even if some of its
 * arguments are shared through their providers.
 */
package com.taltevio.erste.ui.whitelist.history;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistTransactionHistoryInteractor;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WhitelistTransactionHistoryPresenter_Factory implements Factory {
  /**
   * The provider fields mirror the presenter constructor's parameter order and are read only in
   * get.
   */
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider fetchWhitelistTransactionHistoryInteractorProvider;

  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider compositeDisposableProvider;

  public WhitelistTransactionHistoryPresenter_Factory(Provider viewProvider,
      Provider errorListenerProvider,
      Provider fetchWhitelistTransactionHistoryInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.fetchWhitelistTransactionHistoryInteractorProvider = fetchWhitelistTransactionHistoryInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Takes the providers in the same order as the constructor, and get and newInstance follow that
   * same order.
   */
  public static WhitelistTransactionHistoryPresenter_Factory create(Provider viewProvider,
      Provider errorListenerProvider,
      Provider fetchWhitelistTransactionHistoryInteractorProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    return new WhitelistTransactionHistoryPresenter_Factory(viewProvider, errorListenerProvider, fetchWhitelistTransactionHistoryInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * The argument order must match the presenter constructor. ioScheduler and callbackScheduler
   * share the type Scheduler, so swapping them still compiles but passes the wrong scheduler.
   */
  public static WhitelistTransactionHistoryPresenter newInstance(WhitelistTransactionHistoryMvp.View view,
      BaseMvp.ErrorListener errorListener, FetchWhitelistTransactionHistoryInteractor fetchWhitelistTransactionHistoryInteractor, Scheduler ioScheduler, Scheduler callbackScheduler, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    // The presenter is constructed directly here with no null checks on the arguments.
    return new WhitelistTransactionHistoryPresenter(view, errorListener, fetchWhitelistTransactionHistoryInteractor, ioScheduler, callbackScheduler, compositeDisposable);
  }

  @Override
  public WhitelistTransactionHistoryPresenter get() {
    // Only the field names keep the two Scheduler providers apart. The io one must go fourth and the
    // callback one fifth.
    return newInstance((WhitelistTransactionHistoryMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (FetchWhitelistTransactionHistoryInteractor) fetchWhitelistTransactionHistoryInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (io.reactivex.disposables.CompositeDisposable) compositeDisposableProvider.get());
  }
}
