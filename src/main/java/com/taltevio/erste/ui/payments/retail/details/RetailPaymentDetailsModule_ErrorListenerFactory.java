package com.taltevio.erste.ui.payments.retail.details;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * One module instance is kept for the factory's whole life. The view is fetched from the provider
 * again on every get().
 */
public final class RetailPaymentDetailsModule_ErrorListenerFactory implements c_2 {
  private final RetailPaymentDetailsModule module;

  private final a_2 viewProvider;

  public RetailPaymentDetailsModule_ErrorListenerFactory(RetailPaymentDetailsModule module,
      a_2 viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static RetailPaymentDetailsModule_ErrorListenerFactory create(
      RetailPaymentDetailsModule module, a_2 viewProvider) {
    return new RetailPaymentDetailsModule_ErrorListenerFactory(module, viewProvider);
  }

  public static BaseMvp.ErrorListener errorListener(RetailPaymentDetailsModule instance,
      RetailPaymentDetailsMvp.View view) {
    // The module's result is passed through e_2.e and cast. Whether a new listener is built on
    // each call is decided by the module's errorListener.
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(view));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (RetailPaymentDetailsMvp.View) viewProvider.get());
  }
}
