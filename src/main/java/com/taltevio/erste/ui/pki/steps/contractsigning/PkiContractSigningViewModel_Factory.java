/*
 * Builds PkiContractSigningViewModel instances for Dagger from eleven dependencies: the
 * contract-level PkiContractViewModel, seven interactors, two Schedulers and a SessionHandler. The
 * constructor and create only store providers. get resolves all eleven in declaration order on
 * each call and forwards them to newInstance, which calls the view model constructor. Nothing is
 * cached, so each get produces a new view model.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.files.FetchPdfDocumentInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateInfoTextsInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractor;
import com.taltevio.erste.data.interactors.pki.RevokePkiCertificateInteractor;
import com.taltevio.erste.data.interactors.pki.SignPkiCertificateContractInteractor;
import com.taltevio.erste.ui.pki.PkiContractViewModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Because it implements Factory, a component can hold it wherever a
 * Provider<PkiContractSigningViewModel> is needed and call get for each new instance.
 */
public final class PkiContractSigningViewModel_Factory implements Factory<PkiContractSigningViewModel> {
  /**
   * Whether the step view model shares the activity's PkiContractViewModel depends on how the
   * enclosing component binds this provider, not on this class.
   */
  private final Provider<PkiContractViewModel> pkiContractViewModelProvider;

  /**
   * This and the next six providers each carry a distinct interactor type, so the compiler rejects
   * any misordering among them in the argument lists.
   */
  private final Provider<FetchPkiCertificateInfoTextsInteractor> fetchPkiCertificateInfoTextsInteractorProvider;

  private final Provider<FetchPkiClientDocumentsInteractor> fetchPkiClientDocumentsInteractorProvider;

  private final Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider;

  private final Provider<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider;

  private final Provider<FetchPkiCertificatePasswordKeysInteractor> fetchPkiCertificatePasswordKeysInteractorProvider;

  private final Provider<SignPkiCertificateContractInteractor> signPkiCertificateContractInteractorProvider;

  private final Provider<FetchPdfDocumentInteractor> fetchPdfDocumentInteractorProvider;

  /**
   * The two scheduler providers share the type Scheduler, so only their position separates them. The io
   * scheduler is always the ninth argument and the callback scheduler the tenth, in get, create
   * and newInstance.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  /**
   * The session handler is always the eleventh and last argument in the constructor, create, get
   * and newInstance.
   */
  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Because the constructor stores providers rather than values, building the factory creates no
   * dependencies; that waits until get.
   */
  public PkiContractSigningViewModel_Factory(
      Provider<PkiContractViewModel> pkiContractViewModelProvider,
      Provider<FetchPkiCertificateInfoTextsInteractor> fetchPkiCertificateInfoTextsInteractorProvider,
      Provider<FetchPkiClientDocumentsInteractor> fetchPkiClientDocumentsInteractorProvider,
      Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider,
      Provider<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider,
      Provider<FetchPkiCertificatePasswordKeysInteractor> fetchPkiCertificatePasswordKeysInteractorProvider,
      Provider<SignPkiCertificateContractInteractor> signPkiCertificateContractInteractorProvider,
      Provider<FetchPdfDocumentInteractor> fetchPdfDocumentInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    // Each field is assigned from the parameter of the same name; assigning a provider to the
    // wrong field would still compile wherever two types match, as with the schedulers.
    this.pkiContractViewModelProvider = pkiContractViewModelProvider;
    this.fetchPkiCertificateInfoTextsInteractorProvider = fetchPkiCertificateInfoTextsInteractorProvider;
    this.fetchPkiClientDocumentsInteractorProvider = fetchPkiClientDocumentsInteractorProvider;
    this.fetchPkiCertificateValidInfoInteractorProvider = fetchPkiCertificateValidInfoInteractorProvider;
    this.revokePkiCertificateInteractorProvider = revokePkiCertificateInteractorProvider;
    this.fetchPkiCertificatePasswordKeysInteractorProvider = fetchPkiCertificatePasswordKeysInteractorProvider;
    this.signPkiCertificateContractInteractorProvider = signPkiCertificateContractInteractorProvider;
    this.fetchPdfDocumentInteractorProvider = fetchPdfDocumentInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public PkiContractSigningViewModel get() {
    // Java evaluates these arguments left to right, so if a provider throws, the providers after
    // it are never called and no view model is built.
    return newInstance(pkiContractViewModelProvider.get(), fetchPkiCertificateInfoTextsInteractorProvider.get(), fetchPkiClientDocumentsInteractorProvider.get(), fetchPkiCertificateValidInfoInteractorProvider.get(), revokePkiCertificateInteractorProvider.get(), fetchPkiCertificatePasswordKeysInteractorProvider.get(), signPkiCertificateContractInteractorProvider.get(), fetchPdfDocumentInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), sessionHandlerProvider.get());
  }

  /**
   * Parameter order must match the constructor exactly. The interactors have distinct types, but
   * swapping the two Scheduler arguments would raise no compile error.
   */
  public static PkiContractSigningViewModel_Factory create(
      Provider<PkiContractViewModel> pkiContractViewModelProvider,
      Provider<FetchPkiCertificateInfoTextsInteractor> fetchPkiCertificateInfoTextsInteractorProvider,
      Provider<FetchPkiClientDocumentsInteractor> fetchPkiClientDocumentsInteractorProvider,
      Provider<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider,
      Provider<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider,
      Provider<FetchPkiCertificatePasswordKeysInteractor> fetchPkiCertificatePasswordKeysInteractorProvider,
      Provider<SignPkiCertificateContractInteractor> signPkiCertificateContractInteractorProvider,
      Provider<FetchPdfDocumentInteractor> fetchPdfDocumentInteractorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    // create forwards to the constructor unchanged, keeping the same eleven-argument order.
    return new PkiContractSigningViewModel_Factory(pkiContractViewModelProvider, fetchPkiCertificateInfoTextsInteractorProvider, fetchPkiClientDocumentsInteractorProvider, fetchPkiCertificateValidInfoInteractorProvider, revokePkiCertificateInteractorProvider, fetchPkiCertificatePasswordKeysInteractorProvider, signPkiCertificateContractInteractorProvider, fetchPdfDocumentInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, sessionHandlerProvider);
  }

  /**
   * Callers that already hold the eleven values can call newInstance directly and skip providers;
   * it adds no checks, so nulls reach the view model constructor as passed.
   */
  public static PkiContractSigningViewModel newInstance(PkiContractViewModel pkiContractViewModel,
      FetchPkiCertificateInfoTextsInteractor fetchPkiCertificateInfoTextsInteractor,
      FetchPkiClientDocumentsInteractor fetchPkiClientDocumentsInteractor,
      FetchPkiCertificateValidInfoInteractor fetchPkiCertificateValidInfoInteractor,
      RevokePkiCertificateInteractor revokePkiCertificateInteractor,
      FetchPkiCertificatePasswordKeysInteractor fetchPkiCertificatePasswordKeysInteractor,
      SignPkiCertificateContractInteractor signPkiCertificateContractInteractor,
      FetchPdfDocumentInteractor fetchPdfDocumentInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler, SessionHandler sessionHandler) {
    return new PkiContractSigningViewModel(pkiContractViewModel, fetchPkiCertificateInfoTextsInteractor, fetchPkiClientDocumentsInteractor, fetchPkiCertificateValidInfoInteractor, revokePkiCertificateInteractor, fetchPkiCertificatePasswordKeysInteractor, signPkiCertificateContractInteractor, fetchPdfDocumentInteractor, ioScheduler, callbackScheduler, sessionHandler);
  }
}
