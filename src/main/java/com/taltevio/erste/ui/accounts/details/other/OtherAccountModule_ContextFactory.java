package com.taltevio.erste.ui.accounts.details.other;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the Context for the other account screen by passing the activity to
 * OtherAccountModule.context.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_ContextFactory implements c_2<Context> {
  private final OtherAccountModule module;

  private final a_2<OtherAccountDetailsActivity> activityProvider;

  public OtherAccountModule_ContextFactory(OtherAccountModule module,
      a_2<OtherAccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static OtherAccountModule_ContextFactory create(OtherAccountModule module,
      a_2<OtherAccountDetailsActivity> activityProvider) {
    return new OtherAccountModule_ContextFactory(module, activityProvider);
  }

  public static Context context(OtherAccountModule instance,
      OtherAccountDetailsActivity activity) {
    // The cast throws ClassCastException if the module's result is not a Context.
    return (Context) e_2.e(instance.context(activity));
  }
}
