package com.taltevio.erste.ui.deeplink.payment;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets the base-class injector first, then the presenter field. Each value comes from a fresh
 * get() on every call.
 */
public final class PaymentDeepLinkActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  /**
   * Both parameters have the same type, so swapped arguments compile and fail only at the casts in
   * injectMembers.
   */
  public PaymentDeepLinkActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new PaymentDeepLinkActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PaymentDeepLinkActivity) instance);
  }

  public void injectMembers(PaymentDeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (PaymentDeepLinkMvp.Presenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(PaymentDeepLinkActivity instance,
      PaymentDeepLinkMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
