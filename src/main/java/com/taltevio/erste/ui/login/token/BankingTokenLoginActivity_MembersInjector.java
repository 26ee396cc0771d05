/*
 * Fills the injectable fields of a BankingTokenLoginActivity for Dagger. It keeps one provider per
 * dependency. On each injectMembers call it asks both providers for a value and stores each value
 * into the given instance, base-class field first.
 */
package com.taltevio.erste.ui.login.token;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BankingTokenLoginActivity_MembersInjector implements MembersInjector<BankingTokenLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BankingTokenLoginMvp.Presenter> presenterProvider;

  public BankingTokenLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankingTokenLoginMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankingTokenLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankingTokenLoginMvp.Presenter> presenterProvider) {
    return new BankingTokenLoginActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankingTokenLoginActivity instance) {
    // The android injector field belongs to the base activity, so that class's own injector sets
    // it, before the presenter is assigned.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.login.token.BankingTokenLoginActivity.presenter")
  public static void injectPresenter(BankingTokenLoginActivity instance,
      BankingTokenLoginMvp.Presenter presenter) {
    // This writes the field directly, so presenter must stay visible to this package. onCreate
    // calls presenter.init, so this assignment has to have run by then.
    instance.presenter = presenter;
  }
}
