package com.taltevio.erste.ui.whitelist.history;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

public final class WhitelistTransactionHistoryModule_ErrorListenerFactory implements c_2 {
  private final WhitelistTransactionHistoryModule module;

  private final a_2 activityProvider;

  public WhitelistTransactionHistoryModule_ErrorListenerFactory(WhitelistTransactionHistoryModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static WhitelistTransactionHistoryModule_ErrorListenerFactory create(
      WhitelistTransactionHistoryModule module,
      a_2 activityProvider) {
    return new WhitelistTransactionHistoryModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Hands the activity to the module. The module's result passes through e_2.e before being cast
   * to ErrorListener.
   */
  public static BaseMvp.ErrorListener errorListener(
      WhitelistTransactionHistoryModule instance, WhitelistTransactionHistoryActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The activity is read from its provider on every get(), so each call goes back to the module.
    return errorListener(module, (WhitelistTransactionHistoryActivity) activityProvider.get());
  }
}
