/*
 * Supplies the RetailPaymentDetailsBaseView for the details screen. get takes the activity from
 * its provider and passes it, together with the stored module, to paymentReviewBaseView. That
 * method delegates to the module and rejects a null result.
 */
package com.taltevio.erste.ui.payments.retail.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView;

import javax.inject.Provider;

public final class RetailPaymentDetailsModule_PaymentReviewBaseViewFactory implements Factory {
  private final RetailPaymentDetailsModule module;

  private final Provider activityProvider;

  public RetailPaymentDetailsModule_PaymentReviewBaseViewFactory(
      RetailPaymentDetailsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static RetailPaymentDetailsModule_PaymentReviewBaseViewFactory create(
      RetailPaymentDetailsModule module,
      Provider activityProvider) {
    return new RetailPaymentDetailsModule_PaymentReviewBaseViewFactory(module, activityProvider);
  }

  /**
   * A null from the module's paymentReviewBaseView becomes a NullPointerException here instead of
   * reaching the class being injected.
   */
  public static RetailPaymentDetailsBaseView paymentReviewBaseView(
      RetailPaymentDetailsModule instance, RetailPaymentDetailsActivity activity) {
    // Any subtype of RetailPaymentDetailsBaseView the module returns is accepted.
    return Preconditions.checkNotNullFromProvides(instance.paymentReviewBaseView(activity));
  }

  @Override
  public RetailPaymentDetailsBaseView get() {
    // Takes the activity from the provider on each call. The cast throws ClassCastException if the
    // provider yields another type.
    return paymentReviewBaseView(module, (RetailPaymentDetailsActivity) activityProvider.get());
  }
}
