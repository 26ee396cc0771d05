/*
 * Supplies a NationalPaymentDetailsBaseView for injection. Each get passes the activity from its
 * provider to NationalPaymentDetailsModule.baseDetailsView, so consumers of that shared view type
 * receive an object derived from this screen's activity. One module instance serves every call.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.payments.NationalPaymentDetailsBaseView;

import javax.inject.Provider;

public final class NationalPaymentDetailsModule_BaseDetailsViewFactory implements Factory<NationalPaymentDetailsBaseView> {
  private final NationalPaymentDetailsModule module;

  private final Provider<NationalPaymentDetailsActivity> activityProvider;

  public NationalPaymentDetailsModule_BaseDetailsViewFactory(NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NationalPaymentDetailsBaseView get() {
    return baseDetailsView(module, activityProvider.get());
  }

  public static NationalPaymentDetailsModule_BaseDetailsViewFactory create(
      NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    return new NationalPaymentDetailsModule_BaseDetailsViewFactory(module, activityProvider);
  }

  public static NationalPaymentDetailsBaseView baseDetailsView(NationalPaymentDetailsModule instance,
      NationalPaymentDetailsActivity activity) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.baseDetailsView(activity));
  }
}
