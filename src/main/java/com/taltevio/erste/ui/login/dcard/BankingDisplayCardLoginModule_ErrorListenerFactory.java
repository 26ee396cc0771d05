/*
 * Supplies the screen's BaseMvp.ErrorListener by passing the activity from its provider to
 * BankingDisplayCardLoginModule.errorListener. get() fetches the activity on each call and
 * delegates to the static errorListener method.
 */
package com.taltevio.erste.ui.login.dcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class BankingDisplayCardLoginModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final BankingDisplayCardLoginModule module;

  private final Provider<BankingDisplayCardLoginActivity> activityProvider;

  public BankingDisplayCardLoginModule_ErrorListenerFactory(BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static BankingDisplayCardLoginModule_ErrorListenerFactory create(
      BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginActivity> activityProvider) {
    return new BankingDisplayCardLoginModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(BankingDisplayCardLoginModule module,
      BankingDisplayCardLoginActivity activity) {
    // The module method builds a new ErrorHandlerDelegate on every call, so each get() returns a
    // separate listener. A null result would make checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(module.errorListener(activity));
  }
}
