package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the View by passing the activity from the provider through the module, which returns it
 * unchanged.
 */
public final class BranchCitySelectionModule_ViewFactory implements c_2 {
  private final BranchCitySelectionModule module;

  private final a_2 activityProvider;

  public BranchCitySelectionModule_ViewFactory(BranchCitySelectionModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BranchCitySelectionMvp.View get() {
    // The provider must yield a BranchCitySelectionActivity, otherwise the cast throws.
    return view(module, (BranchCitySelectionActivity) activityProvider.get());
  }

  public static BranchCitySelectionModule_ViewFactory create(BranchCitySelectionModule module,
      a_2 activityProvider) {
    return new BranchCitySelectionModule_ViewFactory(module, activityProvider);
  }

  public static BranchCitySelectionMvp.View view(BranchCitySelectionModule instance,
      BranchCitySelectionActivity activity) {
    return (BranchCitySelectionMvp.View) e_2.e(instance.view(activity));
  }
}
