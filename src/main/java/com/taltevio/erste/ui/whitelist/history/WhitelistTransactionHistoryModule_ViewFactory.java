package com.taltevio.erste.ui.whitelist.history;

import ca.c_2;
import ca.e_2;

import mb.a_2;

public final class WhitelistTransactionHistoryModule_ViewFactory implements c_2 {
  private final WhitelistTransactionHistoryModule module;

  private final a_2 activityProvider;

  public WhitelistTransactionHistoryModule_ViewFactory(WhitelistTransactionHistoryModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static WhitelistTransactionHistoryModule_ViewFactory create(
      WhitelistTransactionHistoryModule module,
      a_2 activityProvider) {
    return new WhitelistTransactionHistoryModule_ViewFactory(module, activityProvider);
  }

  /**
   * Lets the module decide which object serves as the Mvp.View for the given activity.
   */
  public static WhitelistTransactionHistoryMvp.View view(
      WhitelistTransactionHistoryModule instance, WhitelistTransactionHistoryActivity activity) {
    return (WhitelistTransactionHistoryMvp.View) e_2.e(instance.view(activity));
  }

  @Override
  public WhitelistTransactionHistoryMvp.View get() {
    // The activity provider is read on every get(), and its result is cast before it reaches the
    // module.
    return view(module, (WhitelistTransactionHistoryActivity) activityProvider.get());
  }
}
