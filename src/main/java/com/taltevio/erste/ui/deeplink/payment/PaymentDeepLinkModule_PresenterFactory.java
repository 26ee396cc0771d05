/*
 * Turns a concrete PaymentDeepLinkPresenter into the PaymentDeepLinkMvp.Presenter binding by
 * handing it to PaymentDeepLinkModule.presenter. get() pulls the concrete presenter from its
 * provider on each call and returns whatever the module method gives back.
 */
package com.taltevio.erste.ui.deeplink.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDeepLinkModule_PresenterFactory implements Factory {
  private final PaymentDeepLinkModule module;

  private final Provider presenterProvider;

  public PaymentDeepLinkModule_PresenterFactory(PaymentDeepLinkModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentDeepLinkMvp.Presenter get() {
    return presenter(module, (PaymentDeepLinkPresenter) presenterProvider.get());
  }

  public static PaymentDeepLinkModule_PresenterFactory create(PaymentDeepLinkModule module,
      Provider presenterProvider) {
    return new PaymentDeepLinkModule_PresenterFactory(module, presenterProvider);
  }

  public static PaymentDeepLinkMvp.Presenter presenter(PaymentDeepLinkModule instance,
      PaymentDeepLinkPresenter presenter) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // presenter being handed out.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
