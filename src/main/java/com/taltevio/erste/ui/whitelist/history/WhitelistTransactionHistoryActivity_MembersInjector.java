/*
 * Fills the injectable fields of a WhitelistTransactionHistoryActivity from two providers stored
 * at construction. injectMembers sets the android injector through the shared
 * BaseActivity_MembersInjector, then writes the presenter field directly, so that field must stay
 * non-private and reachable from this package.
 */
package com.taltevio.erste.ui.whitelist.history;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WhitelistTransactionHistoryActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public WhitelistTransactionHistoryActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new WhitelistTransactionHistoryActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.whitelist.history.WhitelistTransactionHistoryActivity.presenter")
  public static void injectPresenter(
      WhitelistTransactionHistoryActivity instance, WhitelistTransactionHistoryMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(Object instance) {
    // This override accepts any object, and anything that is not a
    // WhitelistTransactionHistoryActivity fails here with ClassCastException.
    injectMembers((WhitelistTransactionHistoryActivity) instance);
  }

  public void injectMembers(WhitelistTransactionHistoryActivity instance) {
    // Each call asks both providers again, so the activity receives whatever they hand out at that
    // moment.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (WhitelistTransactionHistoryMvp.Presenter) presenterProvider.get());
  }
}
