/*
 * Builds a TransactionDetailsPresenter from seven providers: view, error listener, session
 * handler, two schedulers, a disposable container and the transaction-details fetcher. Every get
 * call asks each provider for a value and passes them, in constructor order, to newInstance, which
 * calls the presenter's constructor. Because the two schedulers share one type, their meaning
 * comes only from their position in the constructor and the argument lists.
 */
package com.taltevio.erste.ui.accounts.transactions.details;

import com.taltevio.erste.data.interactors.accounts.transactions.FetchTransactionDetailsInteractor;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TransactionDetailsPresenter_Factory implements Factory<TransactionDetailsPresenter> {
  private final Provider<TransactionDetailsMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so the compiler cannot catch these
   * two being swapped; the io one is always passed before the callback one.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * A CompositeDisposable comes from this provider on each get, so each presenter built here
   * receives whatever that provider returns at that moment.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FetchTransactionDetailsInteractor> fetchTransactionDetailsInteractorProvider;

  public TransactionDetailsPresenter_Factory(Provider<TransactionDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchTransactionDetailsInteractor> fetchTransactionDetailsInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchTransactionDetailsInteractorProvider = fetchTransactionDetailsInteractorProvider;
  }

  @Override
  public TransactionDetailsPresenter get() {
    // Calls all seven providers, in constructor order, on every get, so each call yields a new
    // presenter even if some of its dependencies are shared.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fetchTransactionDetailsInteractorProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get runs.
   */
  public static TransactionDetailsPresenter_Factory create(
      Provider<TransactionDetailsMvp.View> viewProvider, Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchTransactionDetailsInteractor> fetchTransactionDetailsInteractorProvider) {
    return new TransactionDetailsPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchTransactionDetailsInteractorProvider);
  }

  /**
   * Builds a presenter directly from ready values, with no providers involved; the argument order
   * must match the TransactionDetailsPresenter constructor, especially for the two Scheduler
   * arguments.
   */
  public static TransactionDetailsPresenter newInstance(TransactionDetailsMvp.View view,
      BaseMvp.ErrorListener errorListener, SessionHandler sessionHandler, Scheduler ioScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable,
      FetchTransactionDetailsInteractor fetchTransactionDetailsInteractor) {
    return new TransactionDetailsPresenter(view, errorListener, sessionHandler, ioScheduler, callbackScheduler, compositeDisposable, fetchTransactionDetailsInteractor);
  }
}
