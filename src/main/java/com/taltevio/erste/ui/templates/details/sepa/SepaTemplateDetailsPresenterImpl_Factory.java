/*
 * Builds SepaTemplateDetailsPresenterImpl instances from four providers: the view, the interactor
 * and two schedulers. get pulls one value from each provider and constructs a new presenter every
 * time it is called. newInstance does the same from plain values, and create only wraps the
 * providers.
 */
package com.taltevio.erste.ui.templates.details.sepa;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.sepa.IntPaymentOrderTemplateInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SepaTemplateDetailsPresenterImpl_Factory implements Factory<SepaTemplateDetailsPresenterImpl> {
  private final Provider<SepaTemplateDetailsActivityView> viewProvider;

  private final Provider<IntPaymentOrderTemplateInteractor> interactorProvider;

  /**
   * Both scheduler providers have the type Scheduler, so only their position tells them apart. In
   * every constructor and method here the third argument is the io scheduler and the fourth the
   * callback scheduler. Swapping them still compiles but hands each scheduler to the presenter in
   * the other's role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public SepaTemplateDetailsPresenterImpl_Factory(
      Provider<SepaTemplateDetailsActivityView> viewProvider,
      Provider<IntPaymentOrderTemplateInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public SepaTemplateDetailsPresenterImpl get() {
    return newInstance(viewProvider.get(), interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static SepaTemplateDetailsPresenterImpl_Factory create(
      Provider<SepaTemplateDetailsActivityView> viewProvider,
      Provider<IntPaymentOrderTemplateInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new SepaTemplateDetailsPresenterImpl_Factory(viewProvider, interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static SepaTemplateDetailsPresenterImpl newInstance(SepaTemplateDetailsActivityView view,
      IntPaymentOrderTemplateInteractor interactor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new SepaTemplateDetailsPresenterImpl(view, interactor, ioScheduler, callbackScheduler);
  }
}
