/*
 * Supplies the @ActivityContext Context by passing the current FingerprintActivationActivity to
 * FingerprintActivationModule.context, which returns the activity itself. Each get call asks the
 * activity provider again and repeats the module call.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintActivationModule_ContextFactory implements Factory<Context> {
  private final FingerprintActivationModule module;

  private final Provider<FingerprintActivationActivity> activityProvider;

  public FingerprintActivationModule_ContextFactory(FingerprintActivationModule module,
      Provider<FingerprintActivationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Callers can use this static form without creating a factory instance. checkNotNullFromProvides
   * throws if the module returns null.
   */
  public static Context context(FingerprintActivationModule instance,
      FingerprintActivationActivity activity) {
    // The module's result passes through Preconditions.e before return.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }

  public static FingerprintActivationModule_ContextFactory create(
      FingerprintActivationModule module,
      Provider<FingerprintActivationActivity> activityProvider) {
    return new FingerprintActivationModule_ContextFactory(module, activityProvider);
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }
}
