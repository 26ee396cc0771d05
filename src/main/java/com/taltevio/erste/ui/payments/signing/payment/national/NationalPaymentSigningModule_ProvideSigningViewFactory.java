package com.taltevio.erste.ui.payments.signing.payment.national;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.views.SigningView;

import mb.a_2;

/**
 * Supplies the activity as the shared SigningView by passing it through the module's
 * provideSigningView method.
 */
public final class NationalPaymentSigningModule_ProvideSigningViewFactory implements c_2<SigningView> {
  private final NationalPaymentSigningModule module;

  private final a_2<NationalPaymentSigningActivity> activityProvider;

  public NationalPaymentSigningModule_ProvideSigningViewFactory(NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SigningView get() {
    // The activity is fetched from the provider on every get, so nothing is cached here.
    return provideSigningView(module, activityProvider.get());
  }

  public static NationalPaymentSigningModule_ProvideSigningViewFactory create(
      NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningActivity> activityProvider) {
    return new NationalPaymentSigningModule_ProvideSigningViewFactory(module, activityProvider);
  }

  /**
   * The static form lets callers get the value without a factory instance.
   */
  public static SigningView provideSigningView(NationalPaymentSigningModule module,
      NationalPaymentSigningActivity activity) {
    return e_2.e(module.provideSigningView(activity));
  }
}
