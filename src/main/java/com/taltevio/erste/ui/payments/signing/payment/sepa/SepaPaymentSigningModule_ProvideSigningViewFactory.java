/*
 * Provides the SigningView binding by passing the activity from its provider to the module's
 * provideSigningView method. It works like the BaseView and View factories in this package but
 * returns the SigningView type from the shared mvp views package, and it rejects a null result.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.views.SigningView;

import javax.inject.Provider;

public final class SepaPaymentSigningModule_ProvideSigningViewFactory implements Factory {
  private final SepaPaymentSigningModule module;

  private final Provider activityProvider;

  public SepaPaymentSigningModule_ProvideSigningViewFactory(SepaPaymentSigningModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SigningView get() {
    return provideSigningView(module, (SepaPaymentSigningActivity) activityProvider.get());
  }

  public static SepaPaymentSigningModule_ProvideSigningViewFactory create(
      SepaPaymentSigningModule module, Provider activityProvider) {
    return new SepaPaymentSigningModule_ProvideSigningViewFactory(module, activityProvider);
  }

  public static SigningView provideSigningView(SepaPaymentSigningModule instance,
      SepaPaymentSigningActivity activity) {
    // Throws NullPointerException when provideSigningView returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSigningView(activity));
  }
}
