/*
 * Exposes a PaymentDeepLinkActivity as the PaymentDeepLinkMvp.View binding by passing the provided
 * activity to PaymentDeepLinkModule.view. PaymentDeepLinkPresenter_Factory takes a view of exactly
 * this type as its first dependency.
 */
package com.taltevio.erste.ui.deeplink.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDeepLinkModule_ViewFactory implements Factory {
  private final PaymentDeepLinkModule module;

  private final Provider activityProvider;

  public PaymentDeepLinkModule_ViewFactory(PaymentDeepLinkModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentDeepLinkMvp.View get() {
    return view(module, (PaymentDeepLinkActivity) activityProvider.get());
  }

  public static PaymentDeepLinkModule_ViewFactory create(PaymentDeepLinkModule module,
      Provider activityProvider) {
    return new PaymentDeepLinkModule_ViewFactory(module, activityProvider);
  }

  public static PaymentDeepLinkMvp.View view(PaymentDeepLinkModule instance,
      PaymentDeepLinkActivity activity) {
    // A null view from the module method fails here with a NullPointerException, not later inside
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
