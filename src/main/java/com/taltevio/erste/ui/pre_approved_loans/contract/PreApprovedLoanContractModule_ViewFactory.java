/*
 * Builds the PreApprovedLoanContractMvp.View binding by handing the activity to the module, which
 * returns it unchanged as the View interface. get() consults the activity provider on every call,
 * and the static view method rejects a null result.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreApprovedLoanContractModule_ViewFactory implements Factory<PreApprovedLoanContractMvp.View> {
  private final PreApprovedLoanContractModule module;

  private final Provider<PreApprovedLoanContractActivity> activityProvider;

  public PreApprovedLoanContractModule_ViewFactory(PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The presenter therefore talks to the same activity object, reached through this narrower
   * interface.
   */
  @Override
  public PreApprovedLoanContractMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static PreApprovedLoanContractModule_ViewFactory create(
      PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    return new PreApprovedLoanContractModule_ViewFactory(module, activityProvider);
  }

  /**
   * Null from the module's view method becomes a NullPointerException here.
   */
  public static PreApprovedLoanContractMvp.View view(PreApprovedLoanContractModule instance,
      PreApprovedLoanContractActivity view) {
    return Preconditions.checkNotNull(instance.view(view));
  }
}
