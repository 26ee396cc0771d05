/*
 * Fills a SelectCardFilterActivity with its Android injector and its presenter, each taken from a
 * provider only when injectMembers runs. The injector is assigned first through the BaseActivity
 * injector helper, then the presenter goes into the activity's presenter field, which the activity
 * then uses from init onward.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectCardFilterActivity_MembersInjector implements MembersInjector<SelectCardFilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SelectCardFilterMvp.Presenter> presenterProvider;

  /**
   * Stores both providers without calling them; no dependency is built until injectMembers runs.
   */
  public SelectCardFilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectCardFilterMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCardFilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SelectCardFilterMvp.Presenter> presenterProvider) {
    return new SelectCardFilterActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectCardFilterActivity instance) {
    // The base-class injector field is set through the BaseActivity helper before the screen's own
    // presenter.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.transactions.filter.cards.SelectCardFilterActivity.presenter")
  public static void injectPresenter(SelectCardFilterActivity instance,
      SelectCardFilterMvp.Presenter presenter) {
    // Assigns the presenter field directly, so that field in SelectCardFilterActivity must not be
    // private.
    instance.presenter = presenter;
  }
}
