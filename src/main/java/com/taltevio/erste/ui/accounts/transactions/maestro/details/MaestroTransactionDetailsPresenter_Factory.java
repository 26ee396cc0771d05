/*
 * Builds MaestroTransactionDetailsPresenter instances for Dagger from six providers: the view, the
 * error listener, an I/O scheduler, a callback scheduler, a CompositeDisposable and the interactor
 * that fetches Maestro transaction installments. get() resolves every provider at call time and
 * builds the presenter through newInstance. create builds the factory itself, and newInstance
 * builds a presenter from values already at hand.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.maestro.FetchMaestroTransactionInstallmentsInteractor;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MaestroTransactionDetailsPresenter_Factory implements Factory<MaestroTransactionDetailsPresenter> {
  private final Provider<MaestroTransactionDetailsMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  /**
   * The two scheduler providers share a type and differ only by position: this one must feed the
   * I/O scheduler, and the next one the callback scheduler, or the presenter's work and view
   * callbacks would run on the wrong threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the installments interactor that the presenter receives last in its constructor.
   */
  private final Provider<FetchMaestroTransactionInstallmentsInteractor> fetchMaestroTransactionInstallmentsInteractorProvider;

  public MaestroTransactionDetailsPresenter_Factory(
      Provider<MaestroTransactionDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchMaestroTransactionInstallmentsInteractor> fetchMaestroTransactionInstallmentsInteractorProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.fetchMaestroTransactionInstallmentsInteractorProvider = fetchMaestroTransactionInstallmentsInteractorProvider;
  }

  @Override
  public MaestroTransactionDetailsPresenter get() {
    // Each call builds a new presenter with freshly resolved dependencies, in constructor order:
    // view, listener, I/O scheduler, callback scheduler, disposable, interactor.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get(), fetchMaestroTransactionInstallmentsInteractorProvider.get());
  }

  public static MaestroTransactionDetailsPresenter_Factory create(
      Provider<MaestroTransactionDetailsMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FetchMaestroTransactionInstallmentsInteractor> fetchMaestroTransactionInstallmentsInteractorProvider) {
    return new MaestroTransactionDetailsPresenter_Factory(viewProvider, errorListenerProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider, fetchMaestroTransactionInstallmentsInteractorProvider);
  }

  /**
   * Mirrors the presenter constructor's parameter order; that constructor is reached from this
   * package, and a change to its parameters needs the same change here and in get().
   */
  public static MaestroTransactionDetailsPresenter newInstance(
      MaestroTransactionDetailsMvp.View view, BaseMvp.ErrorListener errorListener,
      Scheduler ioScheduler, Scheduler callbackScheduler, CompositeDisposable compositeDisposable,
      FetchMaestroTransactionInstallmentsInteractor fetchMaestroTransactionInstallmentsInteractor) {
    return new MaestroTransactionDetailsPresenter(view, errorListener, ioScheduler, callbackScheduler, compositeDisposable, fetchMaestroTransactionInstallmentsInteractor);
  }
}
