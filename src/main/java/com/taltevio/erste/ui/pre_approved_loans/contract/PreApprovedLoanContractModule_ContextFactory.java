/*
 * Builds the @ActivityContext Context binding by asking the module for the activity as a Context.
 * get() fetches the activity from its provider each time without caching. The static context
 * method refuses a null result.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreApprovedLoanContractModule_ContextFactory implements Factory<Context> {
  private final PreApprovedLoanContractModule module;

  private final Provider<PreApprovedLoanContractActivity> activityProvider;

  public PreApprovedLoanContractModule_ContextFactory(PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching: every call delegates to the provider and then to the module.
   */
  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static PreApprovedLoanContractModule_ContextFactory create(
      PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractActivity> activityProvider) {
    return new PreApprovedLoanContractModule_ContextFactory(module, activityProvider);
  }

  /**
   * A null from the module's context method raises NullPointerException here instead of reaching
   * an injected field.
   */
  public static Context context(PreApprovedLoanContractModule instance,
      PreApprovedLoanContractActivity view) {
    return Preconditions.checkNotNull(instance.context(view));
  }
}
