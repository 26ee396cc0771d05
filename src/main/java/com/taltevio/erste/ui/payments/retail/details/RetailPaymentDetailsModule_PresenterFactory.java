package com.taltevio.erste.ui.payments.retail.details;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the concrete RetailPaymentDetailsPresenter as RetailPaymentDetailsMvp.Presenter through
 * the module's presenter method.
 */
public final class RetailPaymentDetailsModule_PresenterFactory implements c_2 {
  private final RetailPaymentDetailsModule module;

  private final a_2 presenterProvider;

  public RetailPaymentDetailsModule_PresenterFactory(RetailPaymentDetailsModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RetailPaymentDetailsModule_PresenterFactory create(
      RetailPaymentDetailsModule module,
      a_2 presenterProvider) {
    return new RetailPaymentDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static RetailPaymentDetailsMvp.Presenter presenter(RetailPaymentDetailsModule instance,
      RetailPaymentDetailsPresenter presenter) {
    return (RetailPaymentDetailsMvp.Presenter) e_2.e(instance.presenter(presenter));
  }

  @Override
  public RetailPaymentDetailsMvp.Presenter get() {
    // The concrete presenter comes from presenterProvider on every call. Whether callers share one
    // instance therefore depends on that provider.
    return presenter(module, (RetailPaymentDetailsPresenter) presenterProvider.get());
  }
}
