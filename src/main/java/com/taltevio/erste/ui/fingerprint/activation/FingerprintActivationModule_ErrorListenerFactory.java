/*
 * Supplies the BaseMvp.ErrorListener for the fingerprint activation screen through
 * FingerprintActivationModule.errorListener. That module method builds a new ErrorHandlerDelegate
 * around the activity, so each get call yields a fresh listener object.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintActivationModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final FingerprintActivationModule module;

  private final Provider<FingerprintActivationActivity> activityProvider;

  public FingerprintActivationModule_ErrorListenerFactory(FingerprintActivationModule module,
      Provider<FingerprintActivationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static FingerprintActivationModule_ErrorListenerFactory create(
      FingerprintActivationModule module,
      Provider<FingerprintActivationActivity> activityProvider) {
    return new FingerprintActivationModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * A null result from the module makes checkNotNullFromProvides throw instead of returning null.
   */
  public static BaseMvp.ErrorListener errorListener(FingerprintActivationModule instance,
      FingerprintActivationActivity activity) {
    // The module's return value passes through Preconditions.e before being handed out.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The activity is fetched from its provider on every call.
    return errorListener(module, activityProvider.get());
  }
}
