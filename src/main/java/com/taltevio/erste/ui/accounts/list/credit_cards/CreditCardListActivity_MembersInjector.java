/*
 * Fills the injectable fields of a CreditCardListActivity under Dagger's MembersInjector contract.
 * The Android injector provider and the presenter provider are kept for the injector's lifetime.
 * Each injectMembers call asks each provider once and writes the values into the activity, the
 * first through BaseActivity_MembersInjector and the presenter through injectPresenter.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreditCardListActivity_MembersInjector implements MembersInjector<CreditCardListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreditCardListMvp.Presenter> presenterProvider;

  public CreditCardListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditCardListMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditCardListMvp.Presenter> presenterProvider) {
    return new CreditCardListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardListActivity instance) {
    // Order of steps: the Android injector is set before the presenter, and each call asks both
    // providers again.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation string must keep naming CreditCardListActivity.presenter. The method assigns
   * the package-visible field directly, with no null check.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.list.credit_cards.CreditCardListActivity.presenter")
  public static void injectPresenter(CreditCardListActivity instance,
      CreditCardListMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
