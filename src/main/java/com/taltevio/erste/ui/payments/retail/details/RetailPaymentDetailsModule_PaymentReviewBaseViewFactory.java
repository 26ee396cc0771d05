package com.taltevio.erste.ui.payments.retail.details;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView;

import mb.a_2;

/**
 * Supplies a RetailPaymentDetailsBaseView by handing the module an activity from the provider. The
 * activity is fetched again on every get().
 */
public final class RetailPaymentDetailsModule_PaymentReviewBaseViewFactory implements c_2 {
  private final RetailPaymentDetailsModule module;

  private final a_2 activityProvider;

  public RetailPaymentDetailsModule_PaymentReviewBaseViewFactory(
      RetailPaymentDetailsModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static RetailPaymentDetailsModule_PaymentReviewBaseViewFactory create(
      RetailPaymentDetailsModule module,
      a_2 activityProvider) {
    return new RetailPaymentDetailsModule_PaymentReviewBaseViewFactory(module, activityProvider);
  }

  public static RetailPaymentDetailsBaseView paymentReviewBaseView(
      RetailPaymentDetailsModule instance, RetailPaymentDetailsActivity activity) {
    // The result of paymentReviewBaseView is passed through e_2.e and cast. Any subtype of
    // RetailPaymentDetailsBaseView the module returns is accepted.
    return (RetailPaymentDetailsBaseView) e_2.e(instance.paymentReviewBaseView(activity));
  }

  @Override
  public RetailPaymentDetailsBaseView get() {
    return paymentReviewBaseView(module, (RetailPaymentDetailsActivity) activityProvider.get());
  }
}
