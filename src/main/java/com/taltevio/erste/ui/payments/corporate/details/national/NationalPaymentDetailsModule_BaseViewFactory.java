/*
 * Supplies a BaseMvp.View for injection by passing the activity from its provider to
 * NationalPaymentDetailsModule.baseView. Consumers that depend on the general view type therefore
 * get an object tied to this screen's activity. The module instance is fixed at construction.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class NationalPaymentDetailsModule_BaseViewFactory implements Factory<BaseMvp.View> {
  private final NationalPaymentDetailsModule module;

  private final Provider<NationalPaymentDetailsActivity> activityProvider;

  public NationalPaymentDetailsModule_BaseViewFactory(NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.View get() {
    return baseView(module, activityProvider.get());
  }

  public static NationalPaymentDetailsModule_BaseViewFactory create(
      NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    return new NationalPaymentDetailsModule_BaseViewFactory(module, activityProvider);
  }

  public static BaseMvp.View baseView(NationalPaymentDetailsModule instance,
      NationalPaymentDetailsActivity activity) {
    // A null view returned by the module method fails here with a NullPointerException, not at the
    // later use.
    return Preconditions.checkNotNullFromProvides(instance.baseView(activity));
  }
}
