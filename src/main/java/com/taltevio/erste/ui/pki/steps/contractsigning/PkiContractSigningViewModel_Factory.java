package com.taltevio.erste.ui.pki.steps.contractsigning;

import ca.c_2;

import com.taltevio.erste.data.interactors.files.FetchPdfDocumentInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateInfoTextsInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificatePasswordKeysInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractor;
import com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractor;
import com.taltevio.erste.data.interactors.pki.RevokePkiCertificateInteractor;
import com.taltevio.erste.data.interactors.pki.SignPkiCertificateContractInteractor;
import com.taltevio.erste.ui.pki.PkiContractViewModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds the contract signing view model from eleven dependencies. They include the parent
 * PkiContractViewModel, so the signing step receives the contract flow's view model as a
 * constructor argument.
 */
public final class PkiContractSigningViewModel_Factory implements c_2<PkiContractSigningViewModel> {
  /**
   * This provider decides whether the signing step gets a shared contract view model or a separate
   * one. The factory only passes on what get returns.
   */
  private final a_2<PkiContractViewModel> pkiContractViewModelProvider;

  private final a_2<FetchPkiCertificateInfoTextsInteractor> fetchPkiCertificateInfoTextsInteractorProvider;

  private final a_2<FetchPkiClientDocumentsInteractor> fetchPkiClientDocumentsInteractorProvider;

  private final a_2<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider;

  private final a_2<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider;

  private final a_2<FetchPkiCertificatePasswordKeysInteractor> fetchPkiCertificatePasswordKeysInteractorProvider;

  private final a_2<SignPkiCertificateContractInteractor> signPkiCertificateContractInteractorProvider;

  private final a_2<FetchPdfDocumentInteractor> fetchPdfDocumentInteractorProvider;

  /**
   * The two scheduler providers share the type u_2, so only their position separates them. The io
   * scheduler is always the ninth argument and the callback scheduler the tenth, in get, create
   * and newInstance.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<SessionHandler> sessionHandlerProvider;

  public PkiContractSigningViewModel_Factory(
      a_2<PkiContractViewModel> pkiContractViewModelProvider,
      a_2<FetchPkiCertificateInfoTextsInteractor> fetchPkiCertificateInfoTextsInteractorProvider,
      a_2<FetchPkiClientDocumentsInteractor> fetchPkiClientDocumentsInteractorProvider,
      a_2<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider,
      a_2<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider,
      a_2<FetchPkiCertificatePasswordKeysInteractor> fetchPkiCertificatePasswordKeysInteractorProvider,
      a_2<SignPkiCertificateContractInteractor> signPkiCertificateContractInteractorProvider,
      a_2<FetchPdfDocumentInteractor> fetchPdfDocumentInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<SessionHandler> sessionHandlerProvider) {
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
    // Every provider is queried on each call, left to right in parameter order. A provider that
    // builds new objects therefore yields new dependencies for each view model.
    return newInstance(pkiContractViewModelProvider.get(), fetchPkiCertificateInfoTextsInteractorProvider.get(), fetchPkiClientDocumentsInteractorProvider.get(), fetchPkiCertificateValidInfoInteractorProvider.get(), revokePkiCertificateInteractorProvider.get(), fetchPkiCertificatePasswordKeysInteractorProvider.get(), signPkiCertificateContractInteractorProvider.get(), fetchPdfDocumentInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), sessionHandlerProvider.get());
  }

  /**
   * Parameter order must match the constructor exactly. The interactors have distinct types, but
   * swapping the two u_2 arguments would raise no compile error.
   */
  public static PkiContractSigningViewModel_Factory create(
      a_2<PkiContractViewModel> pkiContractViewModelProvider,
      a_2<FetchPkiCertificateInfoTextsInteractor> fetchPkiCertificateInfoTextsInteractorProvider,
      a_2<FetchPkiClientDocumentsInteractor> fetchPkiClientDocumentsInteractorProvider,
      a_2<FetchPkiCertificateValidInfoInteractor> fetchPkiCertificateValidInfoInteractorProvider,
      a_2<RevokePkiCertificateInteractor> revokePkiCertificateInteractorProvider,
      a_2<FetchPkiCertificatePasswordKeysInteractor> fetchPkiCertificatePasswordKeysInteractorProvider,
      a_2<SignPkiCertificateContractInteractor> signPkiCertificateContractInteractorProvider,
      a_2<FetchPdfDocumentInteractor> fetchPdfDocumentInteractorProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<SessionHandler> sessionHandlerProvider) {
    return new PkiContractSigningViewModel_Factory(pkiContractViewModelProvider, fetchPkiCertificateInfoTextsInteractorProvider, fetchPkiClientDocumentsInteractorProvider, fetchPkiCertificateValidInfoInteractorProvider, revokePkiCertificateInteractorProvider, fetchPkiCertificatePasswordKeysInteractorProvider, signPkiCertificateContractInteractorProvider, fetchPdfDocumentInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, sessionHandlerProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static PkiContractSigningViewModel newInstance(PkiContractViewModel pkiContractViewModel,
      FetchPkiCertificateInfoTextsInteractor fetchPkiCertificateInfoTextsInteractor,
      FetchPkiClientDocumentsInteractor fetchPkiClientDocumentsInteractor,
      FetchPkiCertificateValidInfoInteractor fetchPkiCertificateValidInfoInteractor,
      RevokePkiCertificateInteractor revokePkiCertificateInteractor,
      FetchPkiCertificatePasswordKeysInteractor fetchPkiCertificatePasswordKeysInteractor,
      SignPkiCertificateContractInteractor signPkiCertificateContractInteractor,
      FetchPdfDocumentInteractor fetchPdfDocumentInteractor, u_2 ioScheduler,
      u_2 callbackScheduler, SessionHandler sessionHandler) {
    return new PkiContractSigningViewModel(pkiContractViewModel, fetchPkiCertificateInfoTextsInteractor, fetchPkiClientDocumentsInteractor, fetchPkiCertificateValidInfoInteractor, revokePkiCertificateInteractor, fetchPkiCertificatePasswordKeysInteractor, signPkiCertificateContractInteractor, fetchPdfDocumentInteractor, ioScheduler, callbackScheduler, sessionHandler);
  }
}
