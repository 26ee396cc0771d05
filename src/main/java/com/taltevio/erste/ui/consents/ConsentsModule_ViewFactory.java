/*
 * Dagger factory that exposes ConsentsActivity as ConsentsMvp.View. get fetches the activity from
 * its provider and returns it through ConsentsModule.view, so the presenter's view is the activity
 * that provider supplies.
 */
package com.taltevio.erste.ui.consents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentsModule_ViewFactory implements Factory<ConsentsMvp.View> {
  private final ConsentsModule module;

  private final Provider<ConsentsActivity> activityProvider;

  public ConsentsModule_ViewFactory(
      ConsentsModule module, Provider<ConsentsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ConsentsModule_ViewFactory create(
      ConsentsModule module, Provider<ConsentsActivity> activityProvider) {
    return new ConsentsModule_ViewFactory(module, activityProvider);
  }

  public static ConsentsMvp.View view(ConsentsModule instance, ConsentsActivity activity) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public ConsentsMvp.View get() {
    return view(module, activityProvider.get());
  }
}
