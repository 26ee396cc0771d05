/*
 * Supplies a BaseMvp.ErrorListener built by the module's errorListener method from the
 * OtherAccountDetailsActivity. Each get obtains the activity from its provider and delegates to
 * the static errorListener helper. That helper throws through checkNotNullFromProvides if the
 * module returns null.
 */
package com.taltevio.erste.ui.accounts.details.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  // Module instance whose errorListener method decides which listener the activity yields.
  private final OtherAccountModule module;

  private final Provider<OtherAccountDetailsActivity> activityProvider;

  public OtherAccountModule_ErrorListenerFactory(OtherAccountModule module,
      Provider<OtherAccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static OtherAccountModule_ErrorListenerFactory create(OtherAccountModule module,
      Provider<OtherAccountDetailsActivity> activityProvider) {
    return new OtherAccountModule_ErrorListenerFactory(module, activityProvider);
  }

  // Static form for callers that already hold the module and the activity.
  public static BaseMvp.ErrorListener errorListener(OtherAccountModule instance,
      OtherAccountDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
