package com.taltevio.erste.ui.deeplink.payment;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Each get() hands the current activity to module.view and returns the result as
 * PaymentDeepLinkMvp.View.
 */
public final class PaymentDeepLinkModule_ViewFactory implements c_2 {
  private final PaymentDeepLinkModule module;

  private final a_2 activityProvider;

  public PaymentDeepLinkModule_ViewFactory(PaymentDeepLinkModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentDeepLinkMvp.View get() {
    return view(module, (PaymentDeepLinkActivity) activityProvider.get());
  }

  public static PaymentDeepLinkModule_ViewFactory create(PaymentDeepLinkModule module,
      a_2 activityProvider) {
    return new PaymentDeepLinkModule_ViewFactory(module, activityProvider);
  }

  public static PaymentDeepLinkMvp.View view(PaymentDeepLinkModule instance,
      PaymentDeepLinkActivity activity) {
    return (PaymentDeepLinkMvp.View) e_2.e(instance.view(activity));
  }
}
