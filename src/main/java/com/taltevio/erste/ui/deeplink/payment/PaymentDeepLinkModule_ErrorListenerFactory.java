package com.taltevio.erste.ui.deeplink.payment;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Each get() fetches the activity again and builds a listener through module.errorListener.
 * Nothing is cached here.
 */
public final class PaymentDeepLinkModule_ErrorListenerFactory implements c_2 {
  private final PaymentDeepLinkModule module;

  private final a_2 activityProvider;

  public PaymentDeepLinkModule_ErrorListenerFactory(PaymentDeepLinkModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // A binding that yields anything but PaymentDeepLinkActivity fails here with
    // ClassCastException.
    return errorListener(module, (PaymentDeepLinkActivity) activityProvider.get());
  }

  public static PaymentDeepLinkModule_ErrorListenerFactory create(PaymentDeepLinkModule module,
      a_2 activityProvider) {
    return new PaymentDeepLinkModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(PaymentDeepLinkModule instance,
      PaymentDeepLinkActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
