package com.taltevio.erste.ui.financialhealth;

import com.taltevio.erste.data.interactors.financialhealth.FHReportInteractor;

import dagger.internal.Factory;

import ja.u_2;

import javax.inject.Provider;

/**
 * Builds a new FHReportViewModel on every get call from the interactor and two u_2 values.
 */
public final class FHReportViewModel_Factory implements Factory<FHReportViewModel> {
  private final Provider<FHReportInteractor> fhReportInteractorProvider;

  /**
   * Both u_2 providers share one type, so only argument order tells them apart: io first, callback
   * second.
   */
  private final Provider<u_2> ioSchedulerProvider;

  private final Provider<u_2> callbackSchedulerProvider;

  public FHReportViewModel_Factory(Provider<FHReportInteractor> fhReportInteractorProvider,
      Provider<u_2> ioSchedulerProvider, Provider<u_2> callbackSchedulerProvider) {
    this.fhReportInteractorProvider = fhReportInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static FHReportViewModel_Factory create(
      Provider<FHReportInteractor> fhReportInteractorProvider,
      Provider<u_2> ioSchedulerProvider, Provider<u_2> callbackSchedulerProvider) {
    return new FHReportViewModel_Factory(fhReportInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Keep this argument order in step with the FHReportViewModel constructor. Swapping the two u_2
   * values still compiles.
   */
  public static FHReportViewModel newInstance(FHReportInteractor fhReportInteractor,
      u_2 ioScheduler, u_2 callbackScheduler) {
    return new FHReportViewModel(fhReportInteractor, ioScheduler, callbackScheduler);
  }

  @Override
  public FHReportViewModel get() {
    return newInstance(fhReportInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
