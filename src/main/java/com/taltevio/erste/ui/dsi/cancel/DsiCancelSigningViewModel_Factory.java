/*
 * Builds a DsiCancelSigningViewModel directly through its constructor. It feeds the constructor a
 * DsiCancelSigningContractInteractor and two RxJava Schedulers taken from providers. get reads all
 * three providers on each call and forwards the values to newInstance. newInstance can also be
 * called on its own with ready-made arguments.
 */
package com.taltevio.erste.ui.dsi.cancel;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiCancelSigningContractInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DsiCancelSigningViewModel_Factory implements Factory<DsiCancelSigningViewModel> {
  private final Provider<DsiCancelSigningContractInteractor> interactorProvider;

  // This provider and callbackSchedulerProvider have the same type, so only their position keeps
  // them apart. Swapping them in the constructor, create or newInstance would still compile but
  // would exchange the two schedulers.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public DsiCancelSigningViewModel_Factory(
      Provider<DsiCancelSigningContractInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public DsiCancelSigningViewModel get() {
    return newInstance(interactorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static DsiCancelSigningViewModel_Factory create(
      Provider<DsiCancelSigningContractInteractor> interactorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new DsiCancelSigningViewModel_Factory(interactorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static DsiCancelSigningViewModel newInstance(
      DsiCancelSigningContractInteractor interactor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    // No null check follows, since the value comes straight from a constructor call.
    return new DsiCancelSigningViewModel(interactor, ioScheduler, callbackScheduler);
  }
}
