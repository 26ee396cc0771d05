/*
 * Builds DsiPasswordDefinitionViewModel instances from two RxJava schedulers and two interactors.
 * The constructor and create only store four providers. get resolves all four on every call and
 * passes them to the static newInstance, which calls the view model constructor. Unlike the
 * contract signings factory, the schedulers come first here, so argument order differs between the
 * two factories.
 */
package com.taltevio.erste.ui.dsi.signings.password;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiNewCertificateInteractor;
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificatePasswordKeysInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DsiPasswordDefinitionViewModel_Factory implements Factory {
  /**
   * The io and callback scheduler providers share one type; the field names alone keep their roles
   * apart.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  private final Provider certificatePasswordInteractorProvider;

  private final Provider fetchNewCertificateInteractorProvider;

  /**
   * Only stores the providers, so creating the factory builds no schedulers or interactors.
   */
  public DsiPasswordDefinitionViewModel_Factory(Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider certificatePasswordInteractorProvider,
      Provider fetchNewCertificateInteractorProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.certificatePasswordInteractorProvider = certificatePasswordInteractorProvider;
    this.fetchNewCertificateInteractorProvider = fetchNewCertificateInteractorProvider;
  }

  @Override
  public DsiPasswordDefinitionViewModel get() {
    // Resolves all four providers again on each call, so each view model gets whatever those
    // providers currently return. A provider returning the wrong type throws ClassCastException at
    // its cast.
    return newInstance((Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (DsiCertificatePasswordKeysInteractor) certificatePasswordInteractorProvider.get(), (DsiNewCertificateInteractor) fetchNewCertificateInteractorProvider.get());
  }

  public static DsiPasswordDefinitionViewModel_Factory create(
      Provider ioSchedulerProvider, Provider callbackSchedulerProvider,
      Provider certificatePasswordInteractorProvider,
      Provider fetchNewCertificateInteractorProvider) {
    return new DsiPasswordDefinitionViewModel_Factory(ioSchedulerProvider, callbackSchedulerProvider, certificatePasswordInteractorProvider, fetchNewCertificateInteractorProvider);
  }

  /**
   * ioScheduler and callbackScheduler share type Scheduler, so a swap compiles. Keep the order the
   * DsiPasswordDefinitionViewModel constructor expects.
   */
  public static DsiPasswordDefinitionViewModel newInstance(Scheduler ioScheduler,
      Scheduler callbackScheduler,
      DsiCertificatePasswordKeysInteractor certificatePasswordInteractor,
      DsiNewCertificateInteractor fetchNewCertificateInteractor) {
    return new DsiPasswordDefinitionViewModel(ioScheduler, callbackScheduler, certificatePasswordInteractor, fetchNewCertificateInteractor);
  }
}
