package com.taltevio.erste.ui.payments.signing.payment.sepa;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.views.SigningView;

import mb.a_2;

/**
 * Supplies the signing screen's SigningView by passing the activity to the module's
 * provideSigningView method. The activity provider is asked again on every get().
 */
public final class SepaPaymentSigningModule_ProvideSigningViewFactory implements c_2 {
  private final SepaPaymentSigningModule module;

  private final a_2 activityProvider;

  public SepaPaymentSigningModule_ProvideSigningViewFactory(SepaPaymentSigningModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SigningView get() {
    return provideSigningView(module, (SepaPaymentSigningActivity) activityProvider.get());
  }

  public static SepaPaymentSigningModule_ProvideSigningViewFactory create(
      SepaPaymentSigningModule module, a_2 activityProvider) {
    return new SepaPaymentSigningModule_ProvideSigningViewFactory(module, activityProvider);
  }

  public static SigningView provideSigningView(SepaPaymentSigningModule instance,
      SepaPaymentSigningActivity activity) {
    // The module's result must implement SigningView, or the cast throws ClassCastException.
    return (SigningView) e_2.e(instance.provideSigningView(activity));
  }
}
