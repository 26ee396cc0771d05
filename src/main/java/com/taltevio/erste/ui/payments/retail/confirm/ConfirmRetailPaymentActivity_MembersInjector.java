/*
 * Fills the two injectable fields of ConfirmRetailPaymentActivity. injectMembers first sets the
 * Android injector through the BaseActivity helper, then sets the presenter field. Each injection
 * asks both providers once and keeps nothing, so injecting again overwrites the presenter.
 */
package com.taltevio.erste.ui.payments.retail.confirm;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfirmRetailPaymentActivity_MembersInjector implements MembersInjector<ConfirmRetailPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed to the ConfirmRetailPaymentMvp.Presenter interface, so the concrete presenter the
   * activity drives is whatever the binding for that interface supplies.
   */
  private final Provider<ConfirmRetailPaymentMvp.Presenter> presenterProvider;

  public ConfirmRetailPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmRetailPaymentMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmRetailPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmRetailPaymentMvp.Presenter> presenterProvider) {
    return new ConfirmRetailPaymentActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmRetailPaymentActivity instance) {
    // The base class field is set through BaseActivity's own helper, and before the presenter.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write. It relies on the presenter field being protected, which also lets code
   * in this package reach it.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentActivity.presenter")
  public static void injectPresenter(ConfirmRetailPaymentActivity instance,
      ConfirmRetailPaymentMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
