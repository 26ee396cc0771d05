package com.taltevio.erste.ui.accounts.details.other;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the BaseMvp.ErrorListener for the other account screen from OtherAccountModule, with
 * the activity as input.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {
  private final OtherAccountModule module;

  private final a_2<OtherAccountDetailsActivity> activityProvider;

  public OtherAccountModule_ErrorListenerFactory(OtherAccountModule module,
      a_2<OtherAccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static OtherAccountModule_ErrorListenerFactory create(OtherAccountModule module,
      a_2<OtherAccountDetailsActivity> activityProvider) {
    return new OtherAccountModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(OtherAccountModule instance,
      OtherAccountDetailsActivity activity) {
    // The cast throws ClassCastException if the module's result is not a BaseMvp.ErrorListener.
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
