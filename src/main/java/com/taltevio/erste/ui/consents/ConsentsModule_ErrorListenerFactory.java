/*
 * Dagger factory for the consent screen's error listener. Each get call takes the activity from
 * its provider and passes it to ConsentsModule.errorListener, so every request produces a new
 * ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.consents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class ConsentsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final ConsentsModule module;

  private final Provider<ConsentsActivity> activityProvider;

  public ConsentsModule_ErrorListenerFactory(
      ConsentsModule module, Provider<ConsentsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ConsentsModule_ErrorListenerFactory create(
      ConsentsModule module, Provider<ConsentsActivity> activityProvider) {
    return new ConsentsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(
      ConsentsModule instance, ConsentsActivity activity) {
    // If the module method returns null, this throws instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }
}
