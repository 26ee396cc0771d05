/*
 * Supplies the activity-qualified Context by asking the provider for a PaymentScanActivity and
 * handing it to PaymentScanModule.context, which returns the activity itself.
 */
package com.taltevio.erste.ui.scan;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentScanModule_ContextFactory implements Factory<Context> {
  private final PaymentScanModule module;

  private final Provider<PaymentScanActivity> activityProvider;

  public PaymentScanModule_ContextFactory(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static Context context(PaymentScanModule instance, PaymentScanActivity activity) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so a null activity fails here and not later where the Context is used.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }

  public static PaymentScanModule_ContextFactory create(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    return new PaymentScanModule_ContextFactory(module, activityProvider);
  }
}
