/*
 * Creates SepaGroupSigningPresenter instances from four providers: the view, the group signing
 * interactor, and two schedulers, one for I/O and one for callbacks. Each get() call pulls one
 * value from each provider and passes them to newInstance, so every call builds a new presenter.
 * create is equivalent to the public constructor, and newInstance builds a presenter from
 * dependencies the caller already holds.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.sepa.SepaTransactionsGroupSigningInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SepaGroupSigningPresenter_Factory implements Factory<SepaGroupSigningPresenter> {
  /**
   * Providers are stored instead of values, so dependencies are resolved at each get() call and
   * not when the factory is built.
   */
  private final Provider<SepaGroupSigningMvp.View> viewProvider;

  private final Provider<SepaTransactionsGroupSigningInteractor> interactorProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public SepaGroupSigningPresenter_Factory(Provider<SepaGroupSigningMvp.View> viewProvider,
      Provider<SepaTransactionsGroupSigningInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public SepaGroupSigningPresenter get() {
    // Both scheduler arguments have the same type, so swapping them would still compile but would
    // send I/O work to the callback scheduler; the order must match newInstance.
    return newInstance(viewProvider.get(), interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static SepaGroupSigningPresenter_Factory create(
      Provider<SepaGroupSigningMvp.View> viewProvider,
      Provider<SepaTransactionsGroupSigningInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new SepaGroupSigningPresenter_Factory(viewProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static SepaGroupSigningPresenter newInstance(SepaGroupSigningMvp.View view,
      SepaTransactionsGroupSigningInteractor interactor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    // Parameter order follows the presenter's constructor: view, interactor, I/O scheduler, then
    // callback scheduler.
    return new SepaGroupSigningPresenter(view, interactor, ioScheduler, callbackScheduler);
  }
}
