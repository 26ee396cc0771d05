/*
 * Creates FingerprintSettingsHandler instances for Dagger from four untyped providers: the
 * fingerprint manager, a root checker, a deactivation interactor and an IO scheduler.
 */
package com.taltevio.erste.data.managers.fingerprint;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.fingerprint.DeactivateFingerprintInteractor;
import com.taltevio.erste.data.managers.root.RootChecker;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FingerprintSettingsHandler_Factory
    implements Factory {
  /**
   * The providers carry no type, so a wrong binding shows up only at the casts in get().
   */
  private final Provider fingerprintManagerProvider;

  private final Provider rootCheckerProvider;

  private final Provider deactivateFingerprintInteractorProvider;

  private final Provider ioSchedulerProvider;

  /**
   * Only keeps the providers; none is called until get() runs.
   */
  public FingerprintSettingsHandler_Factory(
      Provider fingerprintManagerProvider,
      Provider rootCheckerProvider,
      Provider deactivateFingerprintInteractorProvider,
      Provider ioSchedulerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
    this.deactivateFingerprintInteractorProvider = deactivateFingerprintInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FingerprintSettingsHandler get() {
    // The casts follow constructor parameter order. The fourth provider must yield a Scheduler, or this
    // throws ClassCastException.
    return newInstance((ErsteFingerprintManager) fingerprintManagerProvider.get(),
        (RootChecker) rootCheckerProvider.get(),
        (DeactivateFingerprintInteractor) deactivateFingerprintInteractorProvider.get(),
        (Scheduler) ioSchedulerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking its arguments in the same order.
   */
  public static FingerprintSettingsHandler_Factory create(
      Provider fingerprintManagerProvider,
      Provider rootCheckerProvider,
      Provider deactivateFingerprintInteractorProvider,
      Provider ioSchedulerProvider) {
    return new FingerprintSettingsHandler_Factory(fingerprintManagerProvider, rootCheckerProvider,
        deactivateFingerprintInteractorProvider, ioSchedulerProvider);
  }

  /**
   * Builds a handler from already-resolved dependencies without touching any provider. get()
   * delegates here, so each call yields a new instance.
   */
  public static FingerprintSettingsHandler newInstance(ErsteFingerprintManager fingerprintManager,
      RootChecker rootChecker, DeactivateFingerprintInteractor deactivateInteractor,
      Scheduler ioScheduler) {
    return new FingerprintSettingsHandler(fingerprintManager, rootChecker, deactivateInteractor,
        ioScheduler);
  }
}
