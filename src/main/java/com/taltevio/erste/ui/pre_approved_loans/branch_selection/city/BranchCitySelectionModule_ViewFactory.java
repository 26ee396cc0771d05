/*
 * Supplies the city screen's MVP view by passing the activity from its Provider through the
 * module's view method, which returns the activity itself.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchCitySelectionModule_ViewFactory implements Factory {
  private final BranchCitySelectionModule module;

  private final Provider activityProvider;

  public BranchCitySelectionModule_ViewFactory(BranchCitySelectionModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BranchCitySelectionMvp.View get() {
    return view(module, (BranchCitySelectionActivity) activityProvider.get());
  }

  public static BranchCitySelectionModule_ViewFactory create(BranchCitySelectionModule module,
      Provider activityProvider) {
    return new BranchCitySelectionModule_ViewFactory(module, activityProvider);
  }

  public static BranchCitySelectionMvp.View view(BranchCitySelectionModule instance,
      BranchCitySelectionActivity activity) {
    // Throws if the module returns null, so the view handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
