/*
 * Exposes an Android Context for the return-funds screen by asking the module to derive it from
 * the current NationalReturnFundsActivity, which is read from the activity provider on each get
 * call.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalReturnFundsModule_ContextFactory implements Factory<Context> {
  private final NationalReturnFundsModule module;

  private final Provider<NationalReturnFundsActivity> activityProvider;

  public NationalReturnFundsModule_ContextFactory(NationalReturnFundsModule module,
      Provider<NationalReturnFundsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static NationalReturnFundsModule_ContextFactory create(NationalReturnFundsModule module,
      Provider<NationalReturnFundsActivity> activityProvider) {
    return new NationalReturnFundsModule_ContextFactory(module, activityProvider);
  }

  public static Context context(NationalReturnFundsModule instance,
      NationalReturnFundsActivity activity) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // anything injected with this Context never receives null.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
