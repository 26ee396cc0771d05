/*
 * Supplies the PaymentScanMvp.Presenter binding by asking its provider for a PaymentScanPresenter
 * and returning it through PaymentScanModule.presenter, so code that depends on the interface
 * receives the concrete presenter.
 */
package com.taltevio.erste.ui.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentScanModule_PresenterFactory implements Factory<PaymentScanMvp.Presenter> {
  private final PaymentScanModule module;

  private final Provider<PaymentScanPresenter> presenterProvider;

  public PaymentScanModule_PresenterFactory(PaymentScanModule module,
      Provider<PaymentScanPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PaymentScanModule_PresenterFactory create(PaymentScanModule module,
      Provider<PaymentScanPresenter> presenterProvider) {
    return new PaymentScanModule_PresenterFactory(module, presenterProvider);
  }

  public static PaymentScanMvp.Presenter presenter(PaymentScanModule instance,
      PaymentScanPresenter paymentScanPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(paymentScanPresenter));
  }

  @Override
  public PaymentScanMvp.Presenter get() {
    // Whether get returns the same presenter each time depends on presenterProvider, because this
    // factory adds no caching of its own.
    return presenter(module, presenterProvider.get());
  }
}
