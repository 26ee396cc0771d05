package com.taltevio.erste.ui.login.dcard;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies BaseMvp.ErrorListener by handing the current activity to
 * BankingDisplayCardLoginModule.errorListener.
 */
public final class BankingDisplayCardLoginModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {
  private final BankingDisplayCardLoginModule module;

  private final a_2<BankingDisplayCardLoginActivity> activityProvider;

  public BankingDisplayCardLoginModule_ErrorListenerFactory(BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Each get() calls module.errorListener again, and that builds a new ErrorHandlerDelegate. Two
    // calls therefore give two distinct listeners.
    return errorListener(module, activityProvider.get());
  }

  public static BankingDisplayCardLoginModule_ErrorListenerFactory create(
      BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginActivity> activityProvider) {
    return new BankingDisplayCardLoginModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(BankingDisplayCardLoginModule module,
      BankingDisplayCardLoginActivity activity) {
    return e_2.e(module.errorListener(activity));
  }
}
