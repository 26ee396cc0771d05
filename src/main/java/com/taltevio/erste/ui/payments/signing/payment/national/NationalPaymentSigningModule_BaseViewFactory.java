/*
 * Supplies BaseMvp.View by taking the activity from its provider on every get call and passing it
 * to the module's baseView method. checkNotNullFromProvides throws if the module returns null, so
 * a null never reaches a dependent.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class NationalPaymentSigningModule_BaseViewFactory implements Factory<BaseMvp.View> {
  private final NationalPaymentSigningModule module;

  private final Provider<NationalPaymentSigningActivity> activityProvider;

  public NationalPaymentSigningModule_BaseViewFactory(NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.View get() {
    return baseView(module, activityProvider.get());
  }

  public static NationalPaymentSigningModule_BaseViewFactory create(
      NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningActivity> activityProvider) {
    return new NationalPaymentSigningModule_BaseViewFactory(module, activityProvider);
  }

  /**
   * Static form that can be called directly with an activity, without a factory instance or
   * provider.
   */
  public static BaseMvp.View baseView(NationalPaymentSigningModule module,
      NationalPaymentSigningActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.baseView(activity));
  }
}
