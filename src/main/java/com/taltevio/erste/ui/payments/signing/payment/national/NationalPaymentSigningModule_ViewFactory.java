package com.taltevio.erste.ui.payments.signing.payment.national;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the activity as NationalPaymentSigningView by passing it through the module's view
 * method.
 */
public final class NationalPaymentSigningModule_ViewFactory implements c_2<NationalPaymentSigningView> {
  private final NationalPaymentSigningModule module;

  private final a_2<NationalPaymentSigningActivity> activityProvider;

  public NationalPaymentSigningModule_ViewFactory(NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NationalPaymentSigningView get() {
    // The activity is fetched from the provider on every get, so nothing is cached here.
    return view(module, activityProvider.get());
  }

  public static NationalPaymentSigningModule_ViewFactory create(NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningActivity> activityProvider) {
    return new NationalPaymentSigningModule_ViewFactory(module, activityProvider);
  }

  /**
   * The static form lets callers get the value without a factory instance.
   */
  public static NationalPaymentSigningView view(NationalPaymentSigningModule module,
      NationalPaymentSigningActivity activity) {
    return e_2.e(module.view(activity));
  }
}
