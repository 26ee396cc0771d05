package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies BaseMvp.ErrorListener by passing the activity from the provider to the module's
 * errorListener.
 */
public final class BranchCitySelectionModule_ErrorListenerFactory implements c_2 {
  private final BranchCitySelectionModule module;

  private final a_2 activityProvider;

  public BranchCitySelectionModule_ErrorListenerFactory(BranchCitySelectionModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (BranchCitySelectionActivity) activityProvider.get());
  }

  public static BranchCitySelectionModule_ErrorListenerFactory create(
      BranchCitySelectionModule module,
      a_2 activityProvider) {
    return new BranchCitySelectionModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(BranchCitySelectionModule instance,
      BranchCitySelectionActivity activity) {
    // Each call goes through the module, so every get() yields a new ErrorHandlerDelegate.
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
