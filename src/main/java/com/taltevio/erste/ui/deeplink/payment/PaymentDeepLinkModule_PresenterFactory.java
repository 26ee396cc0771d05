package com.taltevio.erste.ui.deeplink.payment;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the PaymentDeepLinkPresenter from presenterProvider as PaymentDeepLinkMvp.Presenter,
 * through module.presenter.
 */
public final class PaymentDeepLinkModule_PresenterFactory implements c_2 {
  private final PaymentDeepLinkModule module;

  private final a_2 presenterProvider;

  public PaymentDeepLinkModule_PresenterFactory(PaymentDeepLinkModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentDeepLinkMvp.Presenter get() {
    // A binding that yields anything but PaymentDeepLinkPresenter fails here with
    // ClassCastException.
    return presenter(module, (PaymentDeepLinkPresenter) presenterProvider.get());
  }

  public static PaymentDeepLinkModule_PresenterFactory create(PaymentDeepLinkModule module,
      a_2 presenterProvider) {
    return new PaymentDeepLinkModule_PresenterFactory(module, presenterProvider);
  }

  public static PaymentDeepLinkMvp.Presenter presenter(PaymentDeepLinkModule instance,
      PaymentDeepLinkPresenter presenter) {
    return (PaymentDeepLinkMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
