/*
 * Supplies the history screen's WhitelistTransactionHistoryMvp.View by getting the activity from a
 * provider and passing it to the module's view method, in the same way the error listener factory
 * does.
 */
package com.taltevio.erste.ui.whitelist.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhitelistTransactionHistoryModule_ViewFactory implements Factory {
  private final WhitelistTransactionHistoryModule module;

  private final Provider activityProvider;

  public WhitelistTransactionHistoryModule_ViewFactory(WhitelistTransactionHistoryModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static WhitelistTransactionHistoryModule_ViewFactory create(
      WhitelistTransactionHistoryModule module,
      Provider activityProvider) {
    return new WhitelistTransactionHistoryModule_ViewFactory(module, activityProvider);
  }

  public static WhitelistTransactionHistoryMvp.View view(
      WhitelistTransactionHistoryModule instance, WhitelistTransactionHistoryActivity activity) {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public WhitelistTransactionHistoryMvp.View get() {
    return view(module, (WhitelistTransactionHistoryActivity) activityProvider.get());
  }
}
