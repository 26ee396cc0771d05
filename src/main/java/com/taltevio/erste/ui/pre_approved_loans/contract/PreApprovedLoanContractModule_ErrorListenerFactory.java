/*
 * Builds the error listener binding. get() fetches the activity and lets the module wrap it in a
 * new ErrorHandlerDelegate, so repeated calls yield separate listeners around the same activity.
 * The static errorListener method fails fast on a null result.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreApprovedLoanContractModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final PreApprovedLoanContractModule module;

  private final Provider<PreApprovedLoanContractActivity> activityProvider;

  public PreApprovedLoanContractModule_ErrorListenerFactory(PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call creates a new delegate, because the module method itself builds one every time.
   */
  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static PreApprovedLoanContractModule_ErrorListenerFactory create(
      PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    return new PreApprovedLoanContractModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into a NullPointerException at
   * injection time.
   */
  public static BaseMvp.ErrorListener errorListener(PreApprovedLoanContractModule instance,
      PreApprovedLoanContractActivity activity) {
    return Preconditions.checkNotNull(instance.errorListener(activity));
  }
}
