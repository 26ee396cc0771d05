/*
 * Provides the SepaPaymentSigningView that SepaPaymentSigningPresenterImpl_Factory requires as its
 * view argument. It does this by passing the activity to the module's view method and rejecting a
 * null result.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaPaymentSigningModule_ViewFactory implements Factory {
  private final SepaPaymentSigningModule module;

  private final Provider activityProvider;

  public SepaPaymentSigningModule_ViewFactory(SepaPaymentSigningModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SepaPaymentSigningView get() {
    // The activity is taken from its provider on every call, not stored in this factory.
    return view(module, (SepaPaymentSigningActivity) activityProvider.get());
  }

  public static SepaPaymentSigningModule_ViewFactory create(SepaPaymentSigningModule module,
      Provider activityProvider) {
    return new SepaPaymentSigningModule_ViewFactory(module, activityProvider);
  }

  public static SepaPaymentSigningView view(SepaPaymentSigningModule instance,
      SepaPaymentSigningActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
