/*
 * Provides a Context for the SEPA return-funds screen by passing the activity from
 * activityProvider to the module's context method.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.returnfunds;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaReturnFundsModule_ContextFactory implements Factory<Context> {
  private final SepaReturnFundsModule module;

  private final Provider<SepaReturnFundsActivity> activityProvider;

  public SepaReturnFundsModule_ContextFactory(SepaReturnFundsModule module,
      Provider<SepaReturnFundsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached: every get asks activityProvider for the activity again and calls the
    // module afresh.
    return context(module, activityProvider.get());
  }

  public static SepaReturnFundsModule_ContextFactory create(SepaReturnFundsModule module,
      Provider<SepaReturnFundsActivity> activityProvider) {
    return new SepaReturnFundsModule_ContextFactory(module, activityProvider);
  }

  /**
   * Static so the module method can be called without a factory instance.
   */
  public static Context context(SepaReturnFundsModule instance,
      SepaReturnFundsActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Context never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
