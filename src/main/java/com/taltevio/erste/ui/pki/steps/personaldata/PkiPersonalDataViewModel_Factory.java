package com.taltevio.erste.ui.pki.steps.personaldata;

import ca.c_2;

import com.taltevio.erste.data.interactors.pki.FetchPkiClientDataInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractor;
import com.taltevio.erste.ui.pki.PkiContractViewModel;

import ja.u_2;

import mb.a_2;

/**
 * Five providers are read on every get(). Here the interactors precede the schedulers, unlike in
 * the password factory.
 */
public final class PkiPersonalDataViewModel_Factory implements c_2 {
  private final a_2 fetchPkiClientDataInteractorProvider;

  private final a_2 fetchPkiClientDocumentsInteractorProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 pkiContractViewModelProvider;

  public PkiPersonalDataViewModel_Factory(
      a_2 fetchPkiClientDataInteractorProvider,
      a_2 fetchPkiClientDocumentsInteractorProvider,
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider,
      a_2 pkiContractViewModelProvider) {
    this.fetchPkiClientDataInteractorProvider = fetchPkiClientDataInteractorProvider;
    this.fetchPkiClientDocumentsInteractorProvider = fetchPkiClientDocumentsInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.pkiContractViewModelProvider = pkiContractViewModelProvider;
  }

  @Override
  public PkiPersonalDataViewModel get() {
    // The two u_2 arguments share a type, so their order is checked only by position. Keep
    // ioScheduler third and callbackScheduler fourth.
    return newInstance((FetchPkiClientDataInteractor) fetchPkiClientDataInteractorProvider.get(), (FetchPkiClientDocumentsInteractor) fetchPkiClientDocumentsInteractorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (PkiContractViewModel) pkiContractViewModelProvider.get());
  }

  public static PkiPersonalDataViewModel_Factory create(
      a_2 fetchPkiClientDataInteractorProvider,
      a_2 fetchPkiClientDocumentsInteractorProvider,
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider,
      a_2 pkiContractViewModelProvider) {
    return new PkiPersonalDataViewModel_Factory(fetchPkiClientDataInteractorProvider, fetchPkiClientDocumentsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, pkiContractViewModelProvider);
  }

  /**
   * Lets callers construct the view model directly with chosen dependencies instead of going
   * through the providers.
   */
  public static PkiPersonalDataViewModel newInstance(
      FetchPkiClientDataInteractor fetchPkiClientDataInteractor,
      FetchPkiClientDocumentsInteractor fetchPkiClientDocumentsInteractor, u_2 ioScheduler,
      u_2 callbackScheduler, PkiContractViewModel pkiContractViewModel) {
    return new PkiPersonalDataViewModel(fetchPkiClientDataInteractor, fetchPkiClientDocumentsInteractor, ioScheduler, callbackScheduler, pkiContractViewModel);
  }
}
