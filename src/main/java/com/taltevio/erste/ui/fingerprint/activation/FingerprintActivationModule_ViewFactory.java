/*
 * Supplies FingerprintActivationMvp.View by passing the current FingerprintActivationActivity to
 * FingerprintActivationModule.view. That method returns the activity itself, so the View and the
 * screen are the same object.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintActivationModule_ViewFactory implements Factory<FingerprintActivationMvp.View> {
  private final FingerprintActivationModule module;

  private final Provider<FingerprintActivationActivity> activityProvider;

  public FingerprintActivationModule_ViewFactory(FingerprintActivationModule module,
      Provider<FingerprintActivationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static FingerprintActivationModule_ViewFactory create(FingerprintActivationModule module,
      Provider<FingerprintActivationActivity> activityProvider) {
    return new FingerprintActivationModule_ViewFactory(module, activityProvider);
  }

  /**
   * This static form needs no factory instance. checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static FingerprintActivationMvp.View view(FingerprintActivationModule instance,
      FingerprintActivationActivity activity) {
    // The module's result passes through Preconditions.e before return.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public FingerprintActivationMvp.View get() {
    // The activity provider is queried on each call, so the result is whichever activity that
    // provider gives at that moment.
    return view(module, activityProvider.get());
  }
}
