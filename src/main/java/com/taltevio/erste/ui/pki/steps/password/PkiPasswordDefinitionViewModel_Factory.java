/*
 * Builds the password-definition view model from seven dependencies: two schedulers, the shared
 * PKI contract view model, three PKI interactors and a session handler. The constructor stores one
 * provider per dependency without resolving any of them. get resolves each provider and passes the
 * values by position to newInstance, which calls the view model constructor unchanged.
 */
package com.taltevio.erste.ui.pki.steps.password;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.pki.DefinePkiCertificatePasswordInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiClientInitiateInteractor;
import com.taltevio.erste.ui.pki.PkiContractViewModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PkiPasswordDefinitionViewModel_Factory implements Factory {
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  /**
   * The contract view model comes through a provider like everything else. Whether this step
   * shares an instance with other PKI steps depends on that provider's binding scope, not on this
   * class.
   */
  private final Provider pkiContractViewModelProvider;

  private final Provider fetchPkiClientInitiateInteractorProvider;

  private final Provider fetchPkiCertificatePasswordKeysInteractorProvider;

  private final Provider definePkiCertificatePasswordInteractorProvider;

  private final Provider sessionHandlerProvider;

  /**
   * The providers are kept unevaluated, so no dependency is created until get runs, and each get
   * call asks every provider again.
   */
  public PkiPasswordDefinitionViewModel_Factory(Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider pkiContractViewModelProvider,
      Provider fetchPkiClientInitiateInteractorProvider,
      Provider fetchPkiCertificatePasswordKeysInteractorProvider,
      Provider definePkiCertificatePasswordInteractorProvider,
      Provider sessionHandlerProvider) {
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
    // both Scheduler, so swapping them still compiles and silently exchanges the two scheduler roles.
    return newInstance((Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (PkiContractViewModel) pkiContractViewModelProvider.get(), (FetchPkiClientInitiateInteractor) fetchPkiClientInitiateInteractorProvider.get(), (FetchPkiCertificatePasswordKeysInteractor) fetchPkiCertificatePasswordKeysInteractorProvider.get(), (DefinePkiCertificatePasswordInteractor) definePkiCertificatePasswordInteractorProvider.get(), (SessionHandler) sessionHandlerProvider.get());
  }

  /**
   * All seven parameters are raw Provider, so the compiler accepts any permutation. Only the
   * position decides which dependency each provider ends up feeding in get.
   */
  public static PkiPasswordDefinitionViewModel_Factory create(
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider,
      Provider pkiContractViewModelProvider,
      Provider fetchPkiClientInitiateInteractorProvider,
      Provider fetchPkiCertificatePasswordKeysInteractorProvider,
      Provider definePkiCertificatePasswordInteractorProvider,
      Provider sessionHandlerProvider) {
    return new PkiPasswordDefinitionViewModel_Factory(ioSchedulerProvider, callbackSchedulerProvider, pkiContractViewModelProvider, fetchPkiClientInitiateInteractorProvider, fetchPkiCertificatePasswordKeysInteractorProvider, definePkiCertificatePasswordInteractorProvider, sessionHandlerProvider);
  }

  /**
   * This static entry builds the view model from values already resolved, so a caller holding
   * ready dependencies can skip the providers. It adds no null checks of its own.
   */
  public static PkiPasswordDefinitionViewModel newInstance(Scheduler ioScheduler,
      Scheduler callbackScheduler, PkiContractViewModel pkiContractViewModel,
      FetchPkiClientInitiateInteractor fetchPkiClientInitiateInteractor,
      FetchPkiCertificatePasswordKeysInteractor fetchPkiCertificatePasswordKeysInteractor,
      DefinePkiCertificatePasswordInteractor definePkiCertificatePasswordInteractor,
      SessionHandler sessionHandler) {
    // The argument order must match PkiPasswordDefinitionViewModel's constructor. Here the
    // schedulers come first, whereas the personal-data factory places them after its interactors.
    return new PkiPasswordDefinitionViewModel(ioScheduler, callbackScheduler, pkiContractViewModel, fetchPkiClientInitiateInteractor, fetchPkiCertificatePasswordKeysInteractor, definePkiCertificatePasswordInteractor, sessionHandler);
  }
}
