/*
 * Builds the personal-data view model from two PKI interactors, an I/O scheduler, a callback
 * scheduler and the shared PKI contract view model. The providers are stored unresolved. get
 * resolves each one once per call and passes the values in a fixed order to newInstance, which
 * forwards them unchanged to the view model constructor.
 */
package com.taltevio.erste.ui.pki.steps.personaldata;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.pki.FetchPkiClientDataInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractor;
import com.taltevio.erste.ui.pki.PkiContractViewModel;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PkiPersonalDataViewModel_Factory implements Factory {
  private final Provider fetchPkiClientDataInteractorProvider;

  private final Provider fetchPkiClientDocumentsInteractorProvider;

  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  /**
   * This provider is resolved on every get, so sharing the contract view model with other steps
   * depends on its binding scope.
   */
  private final Provider pkiContractViewModelProvider;

  /**
   * All five parameters are raw Provider, so the compiler cannot catch a reordered call. Position
   * alone decides which dependency each provider feeds.
   */
  public PkiPersonalDataViewModel_Factory(
      Provider fetchPkiClientDataInteractorProvider,
      Provider fetchPkiClientDocumentsInteractorProvider,
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider,
      Provider pkiContractViewModelProvider) {
    this.fetchPkiClientDataInteractorProvider = fetchPkiClientDataInteractorProvider;
    this.fetchPkiClientDocumentsInteractorProvider = fetchPkiClientDocumentsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.pkiContractViewModelProvider = pkiContractViewModelProvider;
  }

  @Override
  public PkiPersonalDataViewModel get() {
    // The two Scheduler arguments share a type, so their order is checked only by position. Keep
    // ioScheduler third and callbackScheduler fourth.
    return newInstance((FetchPkiClientDataInteractor) fetchPkiClientDataInteractorProvider.get(), (FetchPkiClientDocumentsInteractor) fetchPkiClientDocumentsInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (PkiContractViewModel) pkiContractViewModelProvider.get());
  }

  /**
   * This static counterpart to the constructor takes its parameters in the identical order.
   */
  public static PkiPersonalDataViewModel_Factory create(
      Provider fetchPkiClientDataInteractorProvider,
      Provider fetchPkiClientDocumentsInteractorProvider,
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider,
      Provider pkiContractViewModelProvider) {
    return new PkiPersonalDataViewModel_Factory(fetchPkiClientDataInteractorProvider, fetchPkiClientDocumentsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, pkiContractViewModelProvider);
  }

  /**
   * Here the interactors come first and the schedulers after, the reverse of the password step's
   * factory. A call copied between the two factories therefore needs its arguments reordered.
   */
  public static PkiPersonalDataViewModel newInstance(
      FetchPkiClientDataInteractor fetchPkiClientDataInteractor,
      FetchPkiClientDocumentsInteractor fetchPkiClientDocumentsInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler, PkiContractViewModel pkiContractViewModel) {
    return new PkiPersonalDataViewModel(fetchPkiClientDataInteractor, fetchPkiClientDocumentsInteractor, ioScheduler, callbackScheduler, pkiContractViewModel);
  }
}
