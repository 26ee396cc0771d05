package com.taltevio.erste.ui.payments.signing.payment.sepa;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the SepaPaymentSigningView by passing the activity to the module's view method. Nothing
 * is cached here.
 */
public final class SepaPaymentSigningModule_ViewFactory implements c_2 {
  private final SepaPaymentSigningModule module;

  private final a_2 activityProvider;

  public SepaPaymentSigningModule_ViewFactory(SepaPaymentSigningModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SepaPaymentSigningView get() {
    return view(module, (SepaPaymentSigningActivity) activityProvider.get());
  }

  public static SepaPaymentSigningModule_ViewFactory create(SepaPaymentSigningModule module,
      a_2 activityProvider) {
    return new SepaPaymentSigningModule_ViewFactory(module, activityProvider);
  }

  public static SepaPaymentSigningView view(SepaPaymentSigningModule instance,
      SepaPaymentSigningActivity activity) {
    // The module's result must be a SepaPaymentSigningView, or the cast throws ClassCastException.
    return (SepaPaymentSigningView) e_2.e(instance.view(activity));
  }
}
