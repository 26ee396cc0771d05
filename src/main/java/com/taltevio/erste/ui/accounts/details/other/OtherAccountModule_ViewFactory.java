/*
 * Supplies OtherAccountDetailsMvp.View by handing the OtherAccountDetailsActivity to the module's
 * view method. get fetches the activity from its provider on each call. The static view helper
 * throws through checkNotNullFromProvides when the module returns null, so callers of this factory
 * never receive a null view.
 */
package com.taltevio.erste.ui.accounts.details.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherAccountModule_ViewFactory implements Factory<OtherAccountDetailsMvp.View> {
  private final OtherAccountModule module;

  private final Provider<OtherAccountDetailsActivity> activityProvider;

  public OtherAccountModule_ViewFactory(OtherAccountModule module,
      Provider<OtherAccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OtherAccountDetailsMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static OtherAccountModule_ViewFactory create(OtherAccountModule module,
      Provider<OtherAccountDetailsActivity> activityProvider) {
    return new OtherAccountModule_ViewFactory(module, activityProvider);
  }

  // Static form for callers that already hold the module and the activity.
  public static OtherAccountDetailsMvp.View view(OtherAccountModule instance,
      OtherAccountDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
