package com.taltevio.erste.ui.payments.signing.payment.national;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies NationalPaymentSigningPresenter by passing the implementation through the module's
 * presenter method.
 */
public final class NationalPaymentSigningModule_PresenterFactory implements c_2<NationalPaymentSigningPresenter> {
  private final NationalPaymentSigningModule module;

  private final a_2<NationalPaymentSigningPresenterImpl> presenterProvider;

  public NationalPaymentSigningModule_PresenterFactory(NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NationalPaymentSigningPresenter get() {
    // Each get asks the provider again; whether that yields a new object depends on the provider.
    return presenter(module, presenterProvider.get());
  }

  public static NationalPaymentSigningModule_PresenterFactory create(
      NationalPaymentSigningModule module,
      a_2<NationalPaymentSigningPresenterImpl> presenterProvider) {
    return new NationalPaymentSigningModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * The static form lets callers get the value without a factory instance.
   */
  public static NationalPaymentSigningPresenter presenter(NationalPaymentSigningModule module,
      NationalPaymentSigningPresenterImpl presenter) {
    return e_2.e(module.presenter(presenter));
  }
}
