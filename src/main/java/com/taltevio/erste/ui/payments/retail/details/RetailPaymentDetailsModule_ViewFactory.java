package com.taltevio.erste.ui.payments.retail.details;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the activity as a RetailPaymentDetailsMvp.View through the module's view method.
 */
public final class RetailPaymentDetailsModule_ViewFactory implements c_2 {
  private final RetailPaymentDetailsModule module;

  private final a_2 activityProvider;

  public RetailPaymentDetailsModule_ViewFactory(RetailPaymentDetailsModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static RetailPaymentDetailsModule_ViewFactory create(RetailPaymentDetailsModule module,
      a_2 activityProvider) {
    return new RetailPaymentDetailsModule_ViewFactory(module, activityProvider);
  }

  public static RetailPaymentDetailsMvp.View view(RetailPaymentDetailsModule instance,
      RetailPaymentDetailsActivity activity) {
    return (RetailPaymentDetailsMvp.View) e_2.e(instance.view(activity));
  }

  @Override
  public RetailPaymentDetailsMvp.View get() {
    // The activity is requested on each call. The cast throws ClassCastException if the provider
    // supplies anything else.
    return view(module, (RetailPaymentDetailsActivity) activityProvider.get());
  }
}
