package com.taltevio.erste.ui.payments.retail.details;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets the injected fields of a RetailPaymentDetailsActivity from two providers.
 */
public final class RetailPaymentDetailsActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public RetailPaymentDetailsActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new RetailPaymentDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter must stay visible within this package.
   */
  public static void injectPresenter(RetailPaymentDetailsActivity instance,
      RetailPaymentDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public void injectMembers(Object instance) {
    // Any object that is not a RetailPaymentDetailsActivity throws ClassCastException here.
    injectMembers((RetailPaymentDetailsActivity) instance);
  }

  public void injectMembers(RetailPaymentDetailsActivity instance) {
    // The base-activity field is set before the presenter, so presenterProvider is consulted only
    // after that field is in place.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (RetailPaymentDetailsMvp.Presenter) presenterProvider.get());
  }
}
