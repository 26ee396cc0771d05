/*
 * Supplies an android Context by passing the OtherAccountDetailsActivity from its provider to the
 * module's context method. get fetches the activity on every call. The static context helper makes
 * a null result from the module throw instead of returning it.
 */
package com.taltevio.erste.ui.accounts.details.other;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_ContextFactory implements Factory<Context> {
  private final OtherAccountModule module;

  // Provider of the activity that is handed to the module on each get.
  private final Provider<OtherAccountDetailsActivity> activityProvider;

  public OtherAccountModule_ContextFactory(OtherAccountModule module,
      Provider<OtherAccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static OtherAccountModule_ContextFactory create(OtherAccountModule module,
      Provider<OtherAccountDetailsActivity> activityProvider) {
    return new OtherAccountModule_ContextFactory(module, activityProvider);
  }

  // Callable with a module and an activity directly, bypassing the provider.
  public static Context context(OtherAccountModule instance,
      OtherAccountDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
