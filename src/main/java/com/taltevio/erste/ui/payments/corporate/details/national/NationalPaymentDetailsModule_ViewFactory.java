/*
 * Supplies the NationalPaymentDetailsMvp.View by passing the activity from its provider to
 * NationalPaymentDetailsModule.view. This is the View type that
 * NationalPaymentDetailsPresenter_Factory takes as its first dependency.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentDetailsModule_ViewFactory implements Factory<NationalPaymentDetailsMvp.View> {
  private final NationalPaymentDetailsModule module;

  private final Provider<NationalPaymentDetailsActivity> activityProvider;

  public NationalPaymentDetailsModule_ViewFactory(NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NationalPaymentDetailsMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static NationalPaymentDetailsModule_ViewFactory create(
      NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    return new NationalPaymentDetailsModule_ViewFactory(module, activityProvider);
  }

  public static NationalPaymentDetailsMvp.View view(NationalPaymentDetailsModule instance,
      NationalPaymentDetailsActivity activity) {
    // Rejects a null view from the module method with a NullPointerException before the view
    // reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
