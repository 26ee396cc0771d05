/*
 * Builds PkiContractViewModel instances for Dagger from a CancelPkiCertificateFlowInteractor and
 * two Schedulers. The constructor and create only store the providers. get resolves all three on
 * each call and passes them to newInstance, which calls the view model constructor, so every get
 * yields a new view model unless the binding is scoped elsewhere.
 */
package com.taltevio.erste.ui.pki;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.pki.CancelPkiCertificateFlowInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PkiContractViewModel_Factory implements Factory<PkiContractViewModel> {
  private final Provider<CancelPkiCertificateFlowInteractor> cancelPkiCertificateFlowInteractorProvider;

  /**
   * This and the callback provider share the type Provider<Scheduler>, so only position separates
   * them: io is second and callback third in the constructor, create, get and newInstance, and a
   * swap would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public PkiContractViewModel_Factory(
      Provider<CancelPkiCertificateFlowInteractor> cancelPkiCertificateFlowInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    this.cancelPkiCertificateFlowInteractorProvider = cancelPkiCertificateFlowInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public PkiContractViewModel get() {
    return newInstance(cancelPkiCertificateFlowInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static PkiContractViewModel_Factory create(
      Provider<CancelPkiCertificateFlowInteractor> cancelPkiCertificateFlowInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new PkiContractViewModel_Factory(cancelPkiCertificateFlowInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static PkiContractViewModel newInstance(
      CancelPkiCertificateFlowInteractor cancelPkiCertificateFlowInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new PkiContractViewModel(cancelPkiCertificateFlowInteractor, ioScheduler, callbackScheduler);
  }
}
