/*
 * Supplies the city screen's BaseMvp.ErrorListener by calling the module's errorListener with the
 * activity taken from its Provider. Each get builds a new ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class BranchCitySelectionModule_ErrorListenerFactory implements Factory {
  private final BranchCitySelectionModule module;

  private final Provider activityProvider;

  public BranchCitySelectionModule_ErrorListenerFactory(BranchCitySelectionModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (BranchCitySelectionActivity) activityProvider.get());
  }

  public static BranchCitySelectionModule_ErrorListenerFactory create(
      BranchCitySelectionModule module,
      Provider activityProvider) {
    return new BranchCitySelectionModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(BranchCitySelectionModule instance,
      BranchCitySelectionActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null listener never
    // reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
