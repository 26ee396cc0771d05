package com.taltevio.erste.ui.pki;

import ca.c_2;

import com.taltevio.erste.data.interactors.pki.CancelPkiCertificateFlowInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new PkiContractViewModel on each get call. Whether one instance is shared depends on
 * whoever holds this factory.
 */
public final class PkiContractViewModel_Factory implements c_2<PkiContractViewModel> {
  private final a_2<CancelPkiCertificateFlowInteractor> cancelPkiCertificateFlowInteractorProvider;

  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  public PkiContractViewModel_Factory(
      a_2<CancelPkiCertificateFlowInteractor> cancelPkiCertificateFlowInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    this.cancelPkiCertificateFlowInteractorProvider = cancelPkiCertificateFlowInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public PkiContractViewModel get() {
    // Both scheduler providers have the same type, so only argument order keeps the io and
    // callback schedulers apart. Swapping them would still compile.
    return newInstance(cancelPkiCertificateFlowInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static PkiContractViewModel_Factory create(
      a_2<CancelPkiCertificateFlowInteractor> cancelPkiCertificateFlowInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider) {
    return new PkiContractViewModel_Factory(cancelPkiCertificateFlowInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static PkiContractViewModel newInstance(
      CancelPkiCertificateFlowInteractor cancelPkiCertificateFlowInteractor, u_2 ioScheduler,
      u_2 callbackScheduler) {
    return new PkiContractViewModel(cancelPkiCertificateFlowInteractor, ioScheduler, callbackScheduler);
  }
}
