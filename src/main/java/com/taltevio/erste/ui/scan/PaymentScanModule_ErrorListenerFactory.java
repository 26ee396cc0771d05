/*
 * Supplies BaseMvp.ErrorListener by fetching a PaymentScanActivity from its provider and passing
 * it to PaymentScanModule.errorListener, which wraps it in an ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class PaymentScanModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final PaymentScanModule module;

  private final Provider<PaymentScanActivity> activityProvider;

  public PaymentScanModule_ErrorListenerFactory(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Because the module method builds a new delegate, each get call returns a fresh
    // ErrorHandlerDelegate around whatever activity the provider supplies at that moment.
    return errorListener(module, activityProvider.get());
  }

  public static PaymentScanModule_ErrorListenerFactory create(PaymentScanModule module,
      Provider<PaymentScanActivity> activityProvider) {
    return new PaymentScanModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(PaymentScanModule instance,
      PaymentScanActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
