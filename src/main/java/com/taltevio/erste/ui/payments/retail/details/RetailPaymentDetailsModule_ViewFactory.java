/*
 * Provides RetailPaymentDetailsMvp.View by handing the activity from its provider to
 * RetailPaymentDetailsModule.view. It fails with a NullPointerException if the module returns
 * null.
 */
package com.taltevio.erste.ui.payments.retail.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailPaymentDetailsModule_ViewFactory implements Factory {
  private final RetailPaymentDetailsModule module;

  private final Provider activityProvider;

  public RetailPaymentDetailsModule_ViewFactory(RetailPaymentDetailsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static RetailPaymentDetailsModule_ViewFactory create(RetailPaymentDetailsModule module,
      Provider activityProvider) {
    return new RetailPaymentDetailsModule_ViewFactory(module, activityProvider);
  }

  /**
   * Static form for callers that already hold both the module and the activity, with no factory
   * instance needed.
   */
  public static RetailPaymentDetailsMvp.View view(RetailPaymentDetailsModule instance,
      RetailPaymentDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public RetailPaymentDetailsMvp.View get() {
    // Looks up the provider once per call and casts the raw value to RetailPaymentDetailsActivity.
    return view(module, (RetailPaymentDetailsActivity) activityProvider.get());
  }
}
