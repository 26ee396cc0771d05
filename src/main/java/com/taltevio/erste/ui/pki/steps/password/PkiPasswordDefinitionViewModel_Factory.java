package com.taltevio.erste.ui.pki.steps.password;

import ca.c_2;

import com.taltevio.erste.data.interactors.pki.DefinePkiCertificatePasswordInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiClientInitiateInteractor;
import com.taltevio.erste.ui.pki.PkiContractViewModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new view model from seven providers on each get(). Whether the dependencies are shared
 * between calls depends on what each provider returns.
 */
public final class PkiPasswordDefinitionViewModel_Factory implements c_2 {
  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 pkiContractViewModelProvider;

  private final a_2 fetchPkiClientInitiateInteractorProvider;

  private final a_2 fetchPkiCertificatePasswordKeysInteractorProvider;

  private final a_2 definePkiCertificatePasswordInteractorProvider;

  private final a_2 sessionHandlerProvider;

  public PkiPasswordDefinitionViewModel_Factory(a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 pkiContractViewModelProvider,
      a_2 fetchPkiClientInitiateInteractorProvider,
      a_2 fetchPkiCertificatePasswordKeysInteractorProvider,
      a_2 definePkiCertificatePasswordInteractorProvider,
      a_2 sessionHandlerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.pkiContractViewModelProvider = pkiContractViewModelProvider;
    this.fetchPkiClientInitiateInteractorProvider = fetchPkiClientInitiateInteractorProvider;
    this.fetchPkiCertificatePasswordKeysInteractorProvider = fetchPkiCertificatePasswordKeysInteractorProvider;
    this.definePkiCertificatePasswordInteractorProvider = definePkiCertificatePasswordInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public PkiPasswordDefinitionViewModel get() {
    // Arguments must follow newInstance's parameter order. ioScheduler and callbackScheduler are
    // both u_2, so swapping them still compiles and silently exchanges the two scheduler roles.
    return newInstance((u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (PkiContractViewModel) pkiContractViewModelProvider.get(), (FetchPkiClientInitiateInteractor) fetchPkiClientInitiateInteractorProvider.get(), (FetchPkiCertificatePasswordKeysInteractor) fetchPkiCertificatePasswordKeysInteractorProvider.get(), (DefinePkiCertificatePasswordInteractor) definePkiCertificatePasswordInteractorProvider.get(), (SessionHandler) sessionHandlerProvider.get());
  }

  public static PkiPasswordDefinitionViewModel_Factory create(
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider,
      a_2 pkiContractViewModelProvider,
      a_2 fetchPkiClientInitiateInteractorProvider,
      a_2 fetchPkiCertificatePasswordKeysInteractorProvider,
      a_2 definePkiCertificatePasswordInteractorProvider,
      a_2 sessionHandlerProvider) {
    return new PkiPasswordDefinitionViewModel_Factory(ioSchedulerProvider, callbackSchedulerProvider, pkiContractViewModelProvider, fetchPkiClientInitiateInteractorProvider, fetchPkiCertificatePasswordKeysInteractorProvider, definePkiCertificatePasswordInteractorProvider, sessionHandlerProvider);
  }

  /**
   * Lets callers build the view model with explicit dependencies instead of going through the
   * providers.
   */
  public static PkiPasswordDefinitionViewModel newInstance(u_2 ioScheduler,
      u_2 callbackScheduler, PkiContractViewModel pkiContractViewModel,
      FetchPkiClientInitiateInteractor fetchPkiClientInitiateInteractor,
      FetchPkiCertificatePasswordKeysInteractor fetchPkiCertificatePasswordKeysInteractor,
      DefinePkiCertificatePasswordInteractor definePkiCertificatePasswordInteractor,
      SessionHandler sessionHandler) {
    // Schedulers come first here, while PkiPersonalDataViewModel_Factory puts the interactors
    // first, so keep the order straight when copying between them.
    return new PkiPasswordDefinitionViewModel(ioScheduler, callbackScheduler, pkiContractViewModel, fetchPkiClientInitiateInteractor, fetchPkiCertificatePasswordKeysInteractor, definePkiCertificatePasswordInteractor, sessionHandler);
  }
}
