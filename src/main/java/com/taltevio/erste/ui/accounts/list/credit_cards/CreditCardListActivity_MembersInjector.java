package com.taltevio.erste.ui.accounts.list.credit_cards;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Injects through BaseActivity's injector first, then sets the presenter field. That field is
 * package-private, so injector and activity must share a package.
 */
public final class CreditCardListActivity_MembersInjector implements b_2<CreditCardListActivity> {
  private final a_2<e_2<Object>> androidInjectorProvider;

  private final a_2<CreditCardListMvp.Presenter> presenterProvider;

  public CreditCardListActivity_MembersInjector(
      a_2<e_2<Object>> androidInjectorProvider,
      a_2<CreditCardListMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<CreditCardListActivity> create(
      a_2<e_2<Object>> androidInjectorProvider,
      a_2<CreditCardListMvp.Presenter> presenterProvider) {
    return new CreditCardListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Each provider's get() is called once per injection, in field order.
   */
  @Override
  public void injectMembers(CreditCardListActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreditCardListActivity instance,
      CreditCardListMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
