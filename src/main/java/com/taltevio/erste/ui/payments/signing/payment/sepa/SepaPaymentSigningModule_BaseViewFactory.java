/*
 * Produces the BaseMvp.View binding by passing the activity from its provider to the module's
 * baseView method, so whatever the module derives from the activity serves as the generic view.
 * The module's result is checked for null before it is returned.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class SepaPaymentSigningModule_BaseViewFactory implements Factory {
  private final SepaPaymentSigningModule module;

  private final Provider activityProvider;

  public SepaPaymentSigningModule_BaseViewFactory(SepaPaymentSigningModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.View get() {
    return baseView(module, (SepaPaymentSigningActivity) activityProvider.get());
  }

  public static SepaPaymentSigningModule_BaseViewFactory create(
      SepaPaymentSigningModule module, Provider activityProvider) {
    return new SepaPaymentSigningModule_BaseViewFactory(module, activityProvider);
  }

  public static BaseMvp.View baseView(SepaPaymentSigningModule instance,
      SepaPaymentSigningActivity activity) {
    // Throws NullPointerException when the module's baseView returns null.
    return Preconditions.checkNotNullFromProvides(instance.baseView(activity));
  }
}
