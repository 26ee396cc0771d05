package com.taltevio.erste.ui.accounts.details.other;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the OtherAccountDetailsMvp.View from OtherAccountModule, with the activity as input.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_ViewFactory implements c_2<OtherAccountDetailsMvp.View> {
  private final OtherAccountModule module;

  private final a_2<OtherAccountDetailsActivity> activityProvider;

  public OtherAccountModule_ViewFactory(OtherAccountModule module,
      a_2<OtherAccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OtherAccountDetailsMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static OtherAccountModule_ViewFactory create(OtherAccountModule module,
      a_2<OtherAccountDetailsActivity> activityProvider) {
    return new OtherAccountModule_ViewFactory(module, activityProvider);
  }

  public static OtherAccountDetailsMvp.View view(OtherAccountModule instance,
      OtherAccountDetailsActivity activity) {
    // The cast throws ClassCastException if the module's result is not an
    // OtherAccountDetailsMvp.View.
    return (OtherAccountDetailsMvp.View) e_2.e(instance.view(activity));
  }
}
