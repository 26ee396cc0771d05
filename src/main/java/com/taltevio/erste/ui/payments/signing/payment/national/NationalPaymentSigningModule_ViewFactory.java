/*
 * Supplies NationalPaymentSigningView by taking the activity from its provider on each get call
 * and passing it to the module's view method, which returns it unchanged. checkNotNullFromProvides
 * throws on a null result.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentSigningModule_ViewFactory implements Factory<NationalPaymentSigningView> {
  private final NationalPaymentSigningModule module;

  private final Provider<NationalPaymentSigningActivity> activityProvider;

  public NationalPaymentSigningModule_ViewFactory(NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NationalPaymentSigningView get() {
    return view(module, activityProvider.get());
  }

  public static NationalPaymentSigningModule_ViewFactory create(NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningActivity> activityProvider) {
    return new NationalPaymentSigningModule_ViewFactory(module, activityProvider);
  }

  /**
   * Static form that takes the activity directly, without a factory instance.
   */
  public static NationalPaymentSigningView view(NationalPaymentSigningModule module,
      NationalPaymentSigningActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.view(activity));
  }
}
