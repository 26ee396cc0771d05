/*
 * Supplies SigningView by taking the activity from its provider on each get call and passing it to
 * the module's provideSigningView method, which returns it as is. checkNotNullFromProvides throws
 * if the module's result is null, so dependents never receive a null view.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.views.SigningView;

import javax.inject.Provider;

public final class NationalPaymentSigningModule_ProvideSigningViewFactory implements Factory<SigningView> {
  private final NationalPaymentSigningModule module;

  private final Provider<NationalPaymentSigningActivity> activityProvider;

  public NationalPaymentSigningModule_ProvideSigningViewFactory(NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SigningView get() {
    return provideSigningView(module, activityProvider.get());
  }

  public static NationalPaymentSigningModule_ProvideSigningViewFactory create(
      NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningActivity> activityProvider) {
    return new NationalPaymentSigningModule_ProvideSigningViewFactory(module, activityProvider);
  }

  /**
   * Static form that can be called with an activity directly, without a factory instance or
   * provider.
   */
  public static SigningView provideSigningView(NationalPaymentSigningModule module,
      NationalPaymentSigningActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideSigningView(activity));
  }
}
