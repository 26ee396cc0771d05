/*
 * Creates a DsiContractDetailsViewModel through its constructor. It supplies a
 * DsiDocumentsInteractor, a DsiCertificateStatusInteractor, a DsiFetchSigningDocumentInteractor, a
 * SessionHandler and two RxJava Schedulers. Each of the six has its own provider, fixed when the
 * factory is built. get reads every provider on each call and forwards the values by position to
 * newInstance. newInstance can also be used directly with ready-made arguments.
 */
package com.taltevio.erste.ui.dsi.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiDocumentsInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateStatusInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiFetchSigningDocumentInteractor;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DsiContractDetailsViewModel_Factory implements Factory<DsiContractDetailsViewModel> {
  // Passed first to the constructor. Its type differs from the other two interactors, so a
  // misplacement among the interactors fails to compile.
  private final Provider<DsiDocumentsInteractor> interactorProvider;

  private final Provider<DsiCertificateStatusInteractor> certificateStatusInteractorProvider;

  private final Provider<DsiFetchSigningDocumentInteractor> fetchUserDocumentsInteractorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  // Shares its type with callbackSchedulerProvider, so only argument position separates them. The
  // io scheduler must remain fifth and the callback scheduler sixth everywhere they are passed
  // along.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public DsiContractDetailsViewModel_Factory(Provider<DsiDocumentsInteractor> interactorProvider,
      Provider<DsiCertificateStatusInteractor> certificateStatusInteractorProvider,
      Provider<DsiFetchSigningDocumentInteractor> fetchUserDocumentsInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.certificateStatusInteractorProvider = certificateStatusInteractorProvider;
    this.fetchUserDocumentsInteractorProvider = fetchUserDocumentsInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public DsiContractDetailsViewModel get() {
    // Argument order must follow the DsiContractDetailsViewModel constructor exactly. Swapping the
    // two trailing Scheduler arguments would compile and silently exchange the schedulers.
    return newInstance(interactorProvider.get(), certificateStatusInteractorProvider.get(), fetchUserDocumentsInteractorProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static DsiContractDetailsViewModel_Factory create(
      Provider<DsiDocumentsInteractor> interactorProvider,
      Provider<DsiCertificateStatusInteractor> certificateStatusInteractorProvider,
      Provider<DsiFetchSigningDocumentInteractor> fetchUserDocumentsInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new DsiContractDetailsViewModel_Factory(interactorProvider, certificateStatusInteractorProvider, fetchUserDocumentsInteractorProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static DsiContractDetailsViewModel newInstance(DsiDocumentsInteractor interactor,
      DsiCertificateStatusInteractor certificateStatusInteractor,
      DsiFetchSigningDocumentInteractor fetchUserDocumentsInteractor,
      SessionHandler sessionHandler, Scheduler ioScheduler, Scheduler callbackScheduler) {
    // The result comes straight from the constructor, so no null check is applied here, unlike the
    // module-based factory.
    return new DsiContractDetailsViewModel(interactor, certificateStatusInteractor, fetchUserDocumentsInteractor, sessionHandler, ioScheduler, callbackScheduler);
  }
}
