package com.taltevio.erste.ui.whitelist.history;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the fields of a WhitelistTransactionHistoryActivity. Each injectMembers call asks both
 * providers again, so the results are not cached here.
 */
public final class WhitelistTransactionHistoryActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public WhitelistTransactionHistoryActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new WhitelistTransactionHistoryActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public static void injectPresenter(
      WhitelistTransactionHistoryActivity instance, WhitelistTransactionHistoryMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point. Passing anything but a WhitelistTransactionHistoryActivity
    // fails here with ClassCastException.
    injectMembers((WhitelistTransactionHistoryActivity) instance);
  }

  public void injectMembers(WhitelistTransactionHistoryActivity instance) {
    // The base-class field is set first and the activity's own presenter second.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (WhitelistTransactionHistoryMvp.Presenter) presenterProvider.get());
  }
}
