/*
 * Supplies the history screen's BaseMvp.ErrorListener by getting the activity from a provider and
 * passing it to the module's errorListener method.
 */
package com.taltevio.erste.ui.whitelist.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class WhitelistTransactionHistoryModule_ErrorListenerFactory implements Factory {
  private final WhitelistTransactionHistoryModule module;

  private final Provider activityProvider;

  public WhitelistTransactionHistoryModule_ErrorListenerFactory(WhitelistTransactionHistoryModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static WhitelistTransactionHistoryModule_ErrorListenerFactory create(
      WhitelistTransactionHistoryModule module,
      Provider activityProvider) {
    return new WhitelistTransactionHistoryModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Hands the activity to the module.
   */
  public static BaseMvp.ErrorListener errorListener(
      WhitelistTransactionHistoryModule instance, WhitelistTransactionHistoryActivity activity) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so null
    // never reaches whatever depends on the listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Each get calls the module again with the activity that the provider returns at that moment.
    return errorListener(module, (WhitelistTransactionHistoryActivity) activityProvider.get());
  }
}
