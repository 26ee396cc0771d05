package com.taltevio.erste.ui.login.dcard;

import ba.b_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills three fields of a BankingDisplayCardLoginActivity: the android injector field through
 * BaseActivity_MembersInjector, then presenter and preferences.
 */
public final class BankingDisplayCardLoginActivity_MembersInjector implements b_2<BankingDisplayCardLoginActivity> {
  private final a_2<e_2<Object>> androidInjectorProvider;

  private final a_2<BankingDisplayCardLoginMvp.Presenter> presenterProvider;

  private final a_2<Preferences> preferencesProvider;

  public BankingDisplayCardLoginActivity_MembersInjector(
      a_2<e_2<Object>> androidInjectorProvider,
      a_2<BankingDisplayCardLoginMvp.Presenter> presenterProvider,
      a_2<Preferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static b_2<BankingDisplayCardLoginActivity> create(
      a_2<e_2<Object>> androidInjectorProvider,
      a_2<BankingDisplayCardLoginMvp.Presenter> presenterProvider,
      a_2<Preferences> preferencesProvider) {
    return new BankingDisplayCardLoginActivity_MembersInjector(androidInjectorProvider, presenterProvider, preferencesProvider);
  }

  /**
   * Writes the field directly, so preferences must stay visible to this package.
   */
  public static void injectPreferences(BankingDisplayCardLoginActivity instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenter(BankingDisplayCardLoginActivity instance,
      BankingDisplayCardLoginMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BankingDisplayCardLoginActivity instance) {
    // The base-class field is set first, then this class's own fields. Each provider's get() runs
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
