package com.taltevio.erste.ui.financialhealth;

import com.taltevio.erste.data.interactors.financialhealth.FHReportInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new FHReportViewModel on every get call from the interactor and two Scheduler values.
 */
public final class FHReportViewModel_Factory implements Factory<FHReportViewModel> {
  private final Provider<FHReportInteractor> fhReportInteractorProvider;

  /**
   * Both Scheduler providers share one type, so only argument order tells them apart: io first, callback
   * second.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public FHReportViewModel_Factory(Provider<FHReportInteractor> fhReportInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.fhReportInteractorProvider = fhReportInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static FHReportViewModel_Factory create(
      Provider<FHReportInteractor> fhReportInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new FHReportViewModel_Factory(fhReportInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Keep this argument order in step with the FHReportViewModel constructor. Swapping the two Scheduler
   * values still compiles.
   */
  public static FHReportViewModel newInstance(FHReportInteractor fhReportInteractor,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    return new FHReportViewModel(fhReportInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public FHReportViewModel get() {
    return newInstance(fhReportInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
