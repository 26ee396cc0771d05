package com.taltevio.erste.ui.dsi.signings.contractsignings;

import ca.c_2;

import com.taltevio.erste.data.interactors.dsi.DsiRevokeCertificateInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningDocumentInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiSigningStatusInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Creates a DsiSigningsViewModel from five interactors and two schedulers, each read from its own
 * provider.
 */
public final class DsiSigningsViewModel_Factory implements c_2 {
  private final a_2 certificateDetailsInteractorProvider;

  private final a_2 certificatePasswordInteractorProvider;

  private final a_2 signingDocumentInteractorProvider;

  private final a_2 signingStatusInteractorProvider;

  private final a_2 revokeCertificateInteractorProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  /**
   * Providers are only stored here; nothing is fetched until get() runs.
   */
  public DsiSigningsViewModel_Factory(
      a_2 certificateDetailsInteractorProvider,
      a_2 certificatePasswordInteractorProvider,
      a_2 signingDocumentInteractorProvider,
      a_2 signingStatusInteractorProvider,
      a_2 revokeCertificateInteractorProvider,
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider) {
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
    // yielding the wrong type fails its cast with ClassCastException. The two u_2 values must stay
    // in io-then-callback order: they share one type, so a swap would still compile.
    return newInstance((DsiCertificateInteractor) certificateDetailsInteractorProvider.get(), (DsiCertificatePasswordKeysInteractor) certificatePasswordInteractorProvider.get(), (DsiSigningDocumentInteractor) signingDocumentInteractorProvider.get(), (DsiSigningStatusInteractor) signingStatusInteractorProvider.get(), (DsiRevokeCertificateInteractor) revokeCertificateInteractorProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get());
  }

  /**
   * Same as the constructor; the argument order must stay identical.
   */
  public static DsiSigningsViewModel_Factory create(
      a_2 certificateDetailsInteractorProvider,
      a_2 certificatePasswordInteractorProvider,
      a_2 signingDocumentInteractorProvider,
      a_2 signingStatusInteractorProvider,
      a_2 revokeCertificateInteractorProvider,
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider) {
    return new DsiSigningsViewModel_Factory(certificateDetailsInteractorProvider, certificatePasswordInteractorProvider, signingDocumentInteractorProvider, signingStatusInteractorProvider, revokeCertificateInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  /**
   * Parameter order must match the DsiSigningsViewModel constructor. ioScheduler and
   * callbackScheduler have the same type, so swapping them compiles without error.
   */
  public static DsiSigningsViewModel newInstance(
      DsiCertificateInteractor certificateDetailsInteractor,
      DsiCertificatePasswordKeysInteractor certificatePasswordInteractor,
      DsiSigningDocumentInteractor signingDocumentInteractor,
      DsiSigningStatusInteractor signingStatusInteractor,
      DsiRevokeCertificateInteractor revokeCertificateInteractor, u_2 ioScheduler,
      u_2 callbackScheduler) {
    return new DsiSigningsViewModel(certificateDetailsInteractor, certificatePasswordInteractor, signingDocumentInteractor, signingStatusInteractor, revokeCertificateInteractor, ioScheduler, callbackScheduler);
  }
}
