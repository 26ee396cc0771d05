package com.taltevio.erste.ui.payments.signing.payment.national;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the activity as BaseMvp.View by passing it through the module's baseView method.
 */
public final class NationalPaymentSigningModule_BaseViewFactory implements c_2<BaseMvp.View> {
  private final NationalPaymentSigningModule module;

  private final a_2<NationalPaymentSigningActivity> activityProvider;

  public NationalPaymentSigningModule_BaseViewFactory(NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.View get() {
    // The activity is fetched from the provider on every get, so nothing is cached here.
    return baseView(module, activityProvider.get());
  }

  public static NationalPaymentSigningModule_BaseViewFactory create(
      NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningActivity> activityProvider) {
    return new NationalPaymentSigningModule_BaseViewFactory(module, activityProvider);
  }

  /**
   * The static form lets callers get the value without a factory instance.
   */
  public static BaseMvp.View baseView(NationalPaymentSigningModule module,
      NationalPaymentSigningActivity activity) {
    return e_2.e(module.baseView(activity));
  }
}
