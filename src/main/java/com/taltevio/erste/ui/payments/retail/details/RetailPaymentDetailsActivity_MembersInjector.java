/*
 * Fills the injectable fields of a RetailPaymentDetailsActivity. injectMembers first sets the
 * Android injector through BaseActivity's injector, then sets the presenter, taking each value
 * from its provider at that moment.
 */
package com.taltevio.erste.ui.payments.retail.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RetailPaymentDetailsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public RetailPaymentDetailsActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the new injector typed as the MembersInjector interface.
   */
  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new RetailPaymentDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package in
   * RetailPaymentDetailsActivity. The annotation names that exact field.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.retail.details.RetailPaymentDetailsActivity.presenter")
  public static void injectPresenter(RetailPaymentDetailsActivity instance,
      RetailPaymentDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Untyped entry for the raw interface. Any instance that is not a RetailPaymentDetailsActivity
   * throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((RetailPaymentDetailsActivity) instance);
  }

  /**
   * Sets the base-class field first, then the presenter. Each provider is asked exactly once per
   * injected activity.
   */
  public void injectMembers(RetailPaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (RetailPaymentDetailsMvp.Presenter) presenterProvider.get());
  }
}
