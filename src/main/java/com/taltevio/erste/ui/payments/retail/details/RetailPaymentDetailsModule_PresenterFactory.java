/*
 * Exposes a RetailPaymentDetailsPresenter as the RetailPaymentDetailsMvp.Presenter interface. It
 * routes the concrete presenter from its provider through RetailPaymentDetailsModule.presenter.
 */
package com.taltevio.erste.ui.payments.retail.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailPaymentDetailsModule_PresenterFactory implements Factory {
  private final RetailPaymentDetailsModule module;

  private final Provider presenterProvider;

  public RetailPaymentDetailsModule_PresenterFactory(RetailPaymentDetailsModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RetailPaymentDetailsModule_PresenterFactory create(
      RetailPaymentDetailsModule module,
      Provider presenterProvider) {
    return new RetailPaymentDetailsModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * The module method decides what is returned for the given concrete presenter. A null result
   * throws NullPointerException.
   */
  public static RetailPaymentDetailsMvp.Presenter presenter(RetailPaymentDetailsModule instance,
      RetailPaymentDetailsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }

  @Override
  public RetailPaymentDetailsMvp.Presenter get() {
    // Asks presenterProvider anew on each call, so whether one presenter is shared depends on that
    // provider's binding.
    return presenter(module, (RetailPaymentDetailsPresenter) presenterProvider.get());
  }
}
