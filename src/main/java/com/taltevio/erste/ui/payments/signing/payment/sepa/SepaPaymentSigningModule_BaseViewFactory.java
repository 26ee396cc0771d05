package com.taltevio.erste.ui.payments.signing.payment.sepa;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Returns the activity as a BaseMvp.View through the module's baseView method. The activity
 * provider is asked again on every get().
 */
public final class SepaPaymentSigningModule_BaseViewFactory implements c_2 {
  private final SepaPaymentSigningModule module;

  private final a_2 activityProvider;

  public SepaPaymentSigningModule_BaseViewFactory(SepaPaymentSigningModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.View get() {
    return baseView(module, (SepaPaymentSigningActivity) activityProvider.get());
  }

  public static SepaPaymentSigningModule_BaseViewFactory create(
      SepaPaymentSigningModule module, a_2 activityProvider) {
    return new SepaPaymentSigningModule_BaseViewFactory(module, activityProvider);
  }

  public static BaseMvp.View baseView(SepaPaymentSigningModule instance,
      SepaPaymentSigningActivity activity) {
    // The module's result is cast to BaseMvp.View, so it must implement that interface or a
    // ClassCastException follows.
    return (BaseMvp.View) e_2.e(instance.baseView(activity));
  }
}
