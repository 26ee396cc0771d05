/*
 * Binds the NationalPaymentDetailsMvp.Presenter interface to a concrete object. get builds a
 * NationalPaymentDetailsPresenter through its provider, then passes it to
 * NationalPaymentDetailsModule.presenter. That method's non-null return is what injection sites of
 * the interface receive.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentDetailsModule_PresenterFactory implements Factory<NationalPaymentDetailsMvp.Presenter> {
  private final NationalPaymentDetailsModule module;

  private final Provider<NationalPaymentDetailsPresenter> presenterProvider;

  public NationalPaymentDetailsModule_PresenterFactory(NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NationalPaymentDetailsMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static NationalPaymentDetailsModule_PresenterFactory create(
      NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsPresenter> presenterProvider) {
    return new NationalPaymentDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static NationalPaymentDetailsMvp.Presenter presenter(NationalPaymentDetailsModule instance,
      NationalPaymentDetailsPresenter presenter) {
    // The module may return the given presenter or another object; either way, a null return
    // raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
