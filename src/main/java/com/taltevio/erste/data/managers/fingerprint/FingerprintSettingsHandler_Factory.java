package com.taltevio.erste.data.managers.fingerprint;

import ca.c_2;

import com.taltevio.erste.data.interactors.fingerprint.DeactivateFingerprintInteractor;
import com.taltevio.erste.data.managers.root.RootChecker;

import ja.u_2;

import mb.a_2;

/**
 * Creates a new FingerprintSettingsHandler on every get(); nothing is cached between calls.
 */
public final class FingerprintSettingsHandler_Factory
    implements c_2 {
  private final a_2 fingerprintManagerProvider;

  private final a_2 rootCheckerProvider;

  private final a_2 deactivateFingerprintInteractorProvider;

  private final a_2 ioSchedulerProvider;

  public FingerprintSettingsHandler_Factory(
      a_2 fingerprintManagerProvider,
      a_2 rootCheckerProvider,
      a_2 deactivateFingerprintInteractorProvider,
      a_2 ioSchedulerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
    this.deactivateFingerprintInteractorProvider = deactivateFingerprintInteractorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FingerprintSettingsHandler get() {
    // The casts follow constructor parameter order. The fourth provider must yield a u_2, or this
    // throws ClassCastException.
    return newInstance((ErsteFingerprintManager) fingerprintManagerProvider.get(),
        (RootChecker) rootCheckerProvider.get(),
        (DeactivateFingerprintInteractor) deactivateFingerprintInteractorProvider.get(),
        (u_2) ioSchedulerProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static FingerprintSettingsHandler_Factory create(
      a_2 fingerprintManagerProvider,
      a_2 rootCheckerProvider,
      a_2 deactivateFingerprintInteractorProvider,
      a_2 ioSchedulerProvider) {
    return new FingerprintSettingsHandler_Factory(fingerprintManagerProvider, rootCheckerProvider,
        deactivateFingerprintInteractorProvider, ioSchedulerProvider);
  }

  public static FingerprintSettingsHandler newInstance(ErsteFingerprintManager fingerprintManager,
      RootChecker rootChecker, DeactivateFingerprintInteractor deactivateInteractor,
      u_2 ioScheduler) {
    return new FingerprintSettingsHandler(fingerprintManager, rootChecker, deactivateInteractor,
        ioScheduler);
  }
}
