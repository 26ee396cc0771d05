/*
 * Supplies PaymentScanMvp.View by fetching a PaymentScanActivity from the provider and returning
 * it through PaymentScanModule.view, so the presenter reaches the activity only through the view
 * interface.
 */
package com.taltevio.erste.ui.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentScanModule_ViewFactory implements Factory<PaymentScanMvp.View> {
  private final PaymentScanModule module;

  private final Provider<PaymentScanActivity> activityProvider;

  public PaymentScanModule_ViewFactory(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static PaymentScanModule_ViewFactory create(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    return new PaymentScanModule_ViewFactory(module, activityProvider);
  }

  public static PaymentScanMvp.View view(PaymentScanModule instance, PaymentScanActivity activity) {
    // A null result from the module method raises a NullPointerException here through Dagger's
    // provides-null check.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public PaymentScanMvp.View get() {
    return view(module, activityProvider.get());
  }
}
