/*
 * Supplies a BaseActivity for injection by passing the activity from its provider to
 * NationalPaymentDetailsModule.baseActivity. Code that asks for the general BaseActivity type
 * therefore gets an object derived from this screen's activity. The same module instance is reused
 * on every get.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class NationalPaymentDetailsModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final NationalPaymentDetailsModule module;

  private final Provider<NationalPaymentDetailsActivity> activityProvider;

  public NationalPaymentDetailsModule_BaseActivityFactory(NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module, activityProvider.get());
  }

  public static NationalPaymentDetailsModule_BaseActivityFactory create(
      NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    return new NationalPaymentDetailsModule_BaseActivityFactory(module, activityProvider);
  }

  public static BaseActivity baseActivity(NationalPaymentDetailsModule instance,
      NationalPaymentDetailsActivity activity) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.baseActivity(activity));
  }
}
