/*
 * Builds the BaseActivity binding by asking the module to upcast the current activity. get() takes
 * the activity from its provider on every call and caches nothing. The static baseActivity method
 * rejects a null result from the module.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import com.taltevio.erste.ui.shared.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreApprovedLoanContractModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final PreApprovedLoanContractModule module;

  private final Provider<PreApprovedLoanContractActivity> activityProvider;

  public PreApprovedLoanContractModule_BaseActivityFactory(PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call goes back to activityProvider, so the result is the activity that provider currently
   * returns.
   */
  @Override
  public BaseActivity get() {
    return baseActivity(module, activityProvider.get());
  }

  public static PreApprovedLoanContractModule_BaseActivityFactory create(
      PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    return new PreApprovedLoanContractModule_BaseActivityFactory(module, activityProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException if the module's baseActivity method
   * ever returns null, rather than injecting null.
   */
  public static BaseActivity baseActivity(PreApprovedLoanContractModule instance,
      PreApprovedLoanContractActivity activity) {
    return Preconditions.checkNotNull(instance.baseActivity(activity));
  }
}
