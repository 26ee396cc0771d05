/*
 * Builds DsiSigningsViewModel instances from five interactors and two RxJava schedulers. The
 * constructor and create only store seven providers. get resolves those providers and hands the
 * values to newInstance, which calls the view model constructor directly. Because newInstance is
 * static, a caller that already holds all seven dependencies can build a view model without any
 * provider.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiRevokeCertificateInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningDocumentInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningStatusInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DsiSigningsViewModel_Factory implements Factory {
  /**
   * These fields are raw Provider references, so their element types are checked only by the casts
   * in get.
   */
  private final Provider certificateDetailsInteractorProvider;

  private final Provider certificatePasswordInteractorProvider;

  private final Provider signingDocumentInteractorProvider;

  private final Provider signingStatusInteractorProvider;

  private final Provider revokeCertificateInteractorProvider;

  /**
   * Both scheduler providers yield the same type, so only the field names tell the io scheduler
   * from the callback scheduler.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  /**
   * Stores the providers without calling get on them, so no dependency is created until the first
   * view model is requested.
   */
  public DsiSigningsViewModel_Factory(
      Provider certificateDetailsInteractorProvider,
      Provider certificatePasswordInteractorProvider,
      Provider signingDocumentInteractorProvider,
      Provider signingStatusInteractorProvider,
      Provider revokeCertificateInteractorProvider,
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider) {
    this.certificateDetailsInteractorProvider = certificateDetailsInteractorProvider;
    this.certificatePasswordInteractorProvider = certificatePasswordInteractorProvider;
    this.signingDocumentInteractorProvider = signingDocumentInteractorProvider;
    this.signingStatusInteractorProvider = signingStatusInteractorProvider;
    this.revokeCertificateInteractorProvider = revokeCertificateInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  @Override
  public DsiSigningsViewModel get() {
    // Every get() call asks all seven providers again and builds a new view model. A provider
    // yielding the wrong type fails its cast with ClassCastException. The two Scheduler values must stay
    // in io-then-callback order: they share one type, so a swap would still compile.
    return newInstance((DsiCertificateInteractor) certificateDetailsInteractorProvider.get(), (DsiCertificatePasswordKeysInteractor) certificatePasswordInteractorProvider.get(), (DsiSigningDocumentInteractor) signingDocumentInteractorProvider.get(), (DsiSigningStatusInteractor) signingStatusInteractorProvider.get(), (DsiRevokeCertificateInteractor) revokeCertificateInteractorProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get());
  }

  /**
   * Each call returns a new factory holding the given providers, unlike the no-argument factory in
   * the nocertificate package, which hands back one shared instance.
   */
  public static DsiSigningsViewModel_Factory create(
      Provider certificateDetailsInteractorProvider,
      Provider certificatePasswordInteractorProvider,
      Provider signingDocumentInteractorProvider,
      Provider signingStatusInteractorProvider,
      Provider revokeCertificateInteractorProvider,
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider) {
    return new DsiSigningsViewModel_Factory(certificateDetailsInteractorProvider, certificatePasswordInteractorProvider, signingDocumentInteractorProvider, signingStatusInteractorProvider, revokeCertificateInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Takes typed arguments and checks none of them for null; every value goes straight to the view
   * model constructor in the order given.
   */
  public static DsiSigningsViewModel newInstance(
      DsiCertificateInteractor certificateDetailsInteractor,
      DsiCertificatePasswordKeysInteractor certificatePasswordInteractor,
      DsiSigningDocumentInteractor signingDocumentInteractor,
      DsiSigningStatusInteractor signingStatusInteractor,
      DsiRevokeCertificateInteractor revokeCertificateInteractor, Scheduler ioScheduler,
      Scheduler callbackScheduler) {
    return new DsiSigningsViewModel(certificateDetailsInteractor, certificatePasswordInteractor, signingDocumentInteractor, signingStatusInteractor, revokeCertificateInteractor, ioScheduler, callbackScheduler);
  }
}
