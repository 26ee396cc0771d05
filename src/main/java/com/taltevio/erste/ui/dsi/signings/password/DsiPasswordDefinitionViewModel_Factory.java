package com.taltevio.erste.ui.dsi.signings.password;

import ca.c_2;

import com.taltevio.erste.data.interactors.dsi.DsiNewCertificateInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Creates a DsiPasswordDefinitionViewModel from two schedulers and two interactors.
 */
public final class DsiPasswordDefinitionViewModel_Factory implements c_2 {
  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 certificatePasswordInteractorProvider;

  private final a_2 fetchNewCertificateInteractorProvider;

  public DsiPasswordDefinitionViewModel_Factory(a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 certificatePasswordInteractorProvider,
      a_2 fetchNewCertificateInteractorProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.certificatePasswordInteractorProvider = certificatePasswordInteractorProvider;
    this.fetchNewCertificateInteractorProvider = fetchNewCertificateInteractorProvider;
  }

  @Override
  public DsiPasswordDefinitionViewModel get() {
    // Schedulers come first here, unlike the contract-signings factory. Each get() call re-queries
    // all four providers and builds a new view model.
    return newInstance((u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (DsiCertificatePasswordKeysInteractor) certificatePasswordInteractorProvider.get(), (DsiNewCertificateInteractor) fetchNewCertificateInteractorProvider.get());
  }

  public static DsiPasswordDefinitionViewModel_Factory create(
      a_2 ioSchedulerProvider, a_2 callbackSchedulerProvider,
      a_2 certificatePasswordInteractorProvider,
      a_2 fetchNewCertificateInteractorProvider) {
    return new DsiPasswordDefinitionViewModel_Factory(ioSchedulerProvider, callbackSchedulerProvider, certificatePasswordInteractorProvider, fetchNewCertificateInteractorProvider);
  }

  /**
   * ioScheduler and callbackScheduler share type u_2, so a swap compiles. Keep the order the
   * DsiPasswordDefinitionViewModel constructor expects.
   */
  public static DsiPasswordDefinitionViewModel newInstance(u_2 ioScheduler,
      u_2 callbackScheduler,
      DsiCertificatePasswordKeysInteractor certificatePasswordInteractor,
      DsiNewCertificateInteractor fetchNewCertificateInteractor) {
    return new DsiPasswordDefinitionViewModel(ioScheduler, callbackScheduler, certificatePasswordInteractor, fetchNewCertificateInteractor);
  }
}
