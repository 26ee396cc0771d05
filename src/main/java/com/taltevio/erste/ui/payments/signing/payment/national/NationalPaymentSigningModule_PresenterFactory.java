/*
 * Supplies NationalPaymentSigningPresenter by taking a NationalPaymentSigningPresenterImpl from
 * its provider on each get call and passing it through the module's presenter method.
 * checkNotNullFromProvides throws if the module returns null. Whether each call yields a new
 * implementation depends on the provider it was created with.
 */
package com.taltevio.erste.ui.payments.signing.payment.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentSigningModule_PresenterFactory implements Factory<NationalPaymentSigningPresenter> {
  private final NationalPaymentSigningModule module;

  private final Provider<NationalPaymentSigningPresenterImpl> presenterProvider;

  public NationalPaymentSigningModule_PresenterFactory(NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NationalPaymentSigningPresenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static NationalPaymentSigningModule_PresenterFactory create(
      NationalPaymentSigningModule module,
      Provider<NationalPaymentSigningPresenterImpl> presenterProvider) {
    return new NationalPaymentSigningModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Static form that takes the implementation directly, without a factory instance.
   */
  public static NationalPaymentSigningPresenter presenter(NationalPaymentSigningModule module,
      NationalPaymentSigningPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(module.presenter(presenter));
  }
}
