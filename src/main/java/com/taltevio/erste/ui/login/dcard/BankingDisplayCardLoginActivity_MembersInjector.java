/*
 * Fills the injectable fields of a BankingDisplayCardLoginActivity from three providers that are
 * held from construction onward. injectMembers asks each provider for a value on every call and
 * writes the values in a fixed order: first the base activity's android injector, through
 * BaseActivity_MembersInjector, then the presenter, then the preferences. The static
 * injectPresenter and injectPreferences methods each do one plain field assignment, so they can be
 * called on their own with values already in hand. create is a static way to build the same object
 * as the constructor.
 */
package com.taltevio.erste.ui.login.dcard;

import dagger.MembersInjector;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BankingDisplayCardLoginActivity_MembersInjector implements MembersInjector<BankingDisplayCardLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BankingDisplayCardLoginMvp.Presenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public BankingDisplayCardLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankingDisplayCardLoginMvp.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BankingDisplayCardLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BankingDisplayCardLoginMvp.Presenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new BankingDisplayCardLoginActivity_MembersInjector(androidInjectorProvider, presenterProvider, preferencesProvider);
  }

  /**
   * The annotation names the activity field that this method writes. The assignment does no null
   * check of its own.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity.preferences")
  public static void injectPreferences(BankingDisplayCardLoginActivity instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity.presenter")
  public static void injectPresenter(BankingDisplayCardLoginActivity instance,
      BankingDisplayCardLoginMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BankingDisplayCardLoginActivity instance) {
    // Each provider's get() runs once per injectMembers call, so an activity that is injected
    // again is given whatever its providers return at that time. The base class field is set
    // before the two fields of this screen.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
