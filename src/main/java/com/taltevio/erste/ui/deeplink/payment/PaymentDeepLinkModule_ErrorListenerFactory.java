/*
 * Produces a BaseMvp.ErrorListener for the payment deep link screen by passing the provided
 * PaymentDeepLinkActivity to PaymentDeepLinkModule.errorListener. get() asks the provider for the
 * activity on every call. The static errorListener method runs the same step for a caller that
 * already holds the module and the activity.
 */
package com.taltevio.erste.ui.deeplink.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class PaymentDeepLinkModule_ErrorListenerFactory implements Factory {
  private final PaymentDeepLinkModule module;

  private final Provider activityProvider;

  public PaymentDeepLinkModule_ErrorListenerFactory(PaymentDeepLinkModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (PaymentDeepLinkActivity) activityProvider.get());
  }

  public static PaymentDeepLinkModule_ErrorListenerFactory create(PaymentDeepLinkModule module,
      Provider activityProvider) {
    return new PaymentDeepLinkModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(PaymentDeepLinkModule instance,
      PaymentDeepLinkActivity activity) {
    // A null return from the module method is rejected here with a NullPointerException, so it
    // never reaches code that depends on the listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
