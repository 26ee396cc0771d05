/*
 * Supplies the BaseActivity binding by taking a PaymentScanActivity from its provider and passing
 * it through PaymentScanModule.baseActivity. The static methods let callers build the factory, or
 * run the module method directly, without holding an instance.
 */
package com.taltevio.erste.ui.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class PaymentScanModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final PaymentScanModule module;

  private final Provider<PaymentScanActivity> activityProvider;

  public PaymentScanModule_BaseActivityFactory(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // The activity is fetched from the provider on every get call and is not cached here.
    return baseActivity(module, activityProvider.get());
  }

  public static BaseActivity baseActivity(PaymentScanModule instance,
      PaymentScanActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.baseActivity(activity));
  }

  public static PaymentScanModule_BaseActivityFactory create(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    return new PaymentScanModule_BaseActivityFactory(module, activityProvider);
  }
}
