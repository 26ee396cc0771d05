/*
 * Creates a DsiActiveContractListViewModel through its constructor from six dependencies: three
 * interactors, a SessionHandler and two RxJava Schedulers. Each dependency has its own provider,
 * fixed at construction. get reads all six providers on every call and passes the values by
 * position to newInstance. newInstance can also be called directly with ready values. Nothing
 * checks the result for null, because it comes from a constructor call.
 */
package com.taltevio.erste.ui.dsi.contracts;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiActiveContractListInteractor;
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
public final class DsiActiveContractListViewModel_Factory implements Factory<DsiActiveContractListViewModel> {
  private final Provider<DsiActiveContractListInteractor> activeContractsListInteractorProvider;

  private final Provider<DsiCertificateStatusInteractor> certificateStatusInteractorProvider;

  // Passed third, after the certificate status interactor, matching the position of the
  // constructor parameter it fills.
  private final Provider<DsiFetchSigningDocumentInteractor> fetchUserDocumentsInteractorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  // The two Scheduler providers share a type, so the compiler cannot catch a swap. The io
  // scheduler must stay fifth and the callback scheduler sixth in the constructor, create, get and
  // newInstance.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public DsiActiveContractListViewModel_Factory(
      Provider<DsiActiveContractListInteractor> activeContractsListInteractorProvider,
      Provider<DsiCertificateStatusInteractor> certificateStatusInteractorProvider,
      Provider<DsiFetchSigningDocumentInteractor> fetchUserDocumentsInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    this.activeContractsListInteractorProvider = activeContractsListInteractorProvider;
    this.certificateStatusInteractorProvider = certificateStatusInteractorProvider;
    this.fetchUserDocumentsInteractorProvider = fetchUserDocumentsInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public DsiActiveContractListViewModel get() {
    // The argument order must match the DsiActiveContractListViewModel constructor. A misplaced
    // interactor or SessionHandler fails to compile because their types differ, but swapping the
    // last two Scheduler arguments would not.
    return newInstance(activeContractsListInteractorProvider.get(), certificateStatusInteractorProvider.get(), fetchUserDocumentsInteractorProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }

  public static DsiActiveContractListViewModel_Factory create(
      Provider<DsiActiveContractListInteractor> activeContractsListInteractorProvider,
      Provider<DsiCertificateStatusInteractor> certificateStatusInteractorProvider,
      Provider<DsiFetchSigningDocumentInteractor> fetchUserDocumentsInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> callbackSchedulerProvider) {
    return new DsiActiveContractListViewModel_Factory(activeContractsListInteractorProvider, certificateStatusInteractorProvider, fetchUserDocumentsInteractorProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static DsiActiveContractListViewModel newInstance(
      DsiActiveContractListInteractor activeContractsListInteractor,
      DsiCertificateStatusInteractor certificateStatusInteractor,
      DsiFetchSigningDocumentInteractor fetchUserDocumentsInteractor,
      SessionHandler sessionHandler, Scheduler ioScheduler, Scheduler callbackScheduler) {
    // Every argument is forwarded unchanged; no defaults or null checks are applied on the way to
    // the constructor.
    return new DsiActiveContractListViewModel(activeContractsListInteractor, certificateStatusInteractor, fetchUserDocumentsInteractor, sessionHandler, ioScheduler, callbackScheduler);
  }
}
