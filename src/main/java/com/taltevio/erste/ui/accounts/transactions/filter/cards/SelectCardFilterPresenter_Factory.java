/*
 * Builds SelectCardFilterPresenter instances for Dagger from five providers: the view, the error
 * listener, the computation and callback schedulers, and a CompositeDisposable. get() resolves
 * every provider at call time and passes the values through newInstance to the package-private
 * constructor. create builds the factory itself, and newInstance allows construction with values
 * already at hand.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import dagger.internal.Factory;

import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectCardFilterPresenter_Factory implements Factory<SelectCardFilterPresenter> {
  private final Provider<SelectCardFilterMvp.View> viewProvider;

  private final Provider<BaseMvp.ErrorListener> errorListenerProvider;

  /**
   * Both scheduler providers have the same type and differ only by position: this one must feed
   * the computation scheduler.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * This one must feed the callback scheduler that delivers results to the view; swapping the two
   * would run view updates on the computation scheduler.
   */
  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SelectCardFilterPresenter_Factory(Provider<SelectCardFilterMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SelectCardFilterPresenter get() {
    // Each call yields a new presenter with freshly resolved dependencies, in the constructor's
    // order: view, listener, computation, callback, disposable.
    return newInstance(viewProvider.get(), errorListenerProvider.get(), computationSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static SelectCardFilterPresenter_Factory create(
      Provider<SelectCardFilterMvp.View> viewProvider,
      Provider<BaseMvp.ErrorListener> errorListenerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SelectCardFilterPresenter_Factory(viewProvider, errorListenerProvider, computationSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  public static SelectCardFilterPresenter newInstance(SelectCardFilterMvp.View view,
      BaseMvp.ErrorListener errorListener, Scheduler computationScheduler,
      Scheduler callbackScheduler, CompositeDisposable compositeDisposable) {
    return new SelectCardFilterPresenter(view, errorListener, computationScheduler, callbackScheduler, compositeDisposable);
  }
}
