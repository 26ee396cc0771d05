/*
 * Supplies the BaseMvp.ErrorListener for the token login screen, built from the activity by the
 * module's errorListener method.
 */
package com.taltevio.erste.ui.login.token;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankingTokenLoginModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final BankingTokenLoginModule module;

  private final Provider<BankingTokenLoginActivity> activityProvider;

  public BankingTokenLoginModule_ErrorListenerFactory(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Each call reads the activity provider again and goes through the static helper, so the
    // constructor path and the static path share the same null check.
    return errorListener(module, activityProvider.get());
  }

  public static BankingTokenLoginModule_ErrorListenerFactory create(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    return new BankingTokenLoginModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(BankingTokenLoginModule instance,
      BankingTokenLoginActivity activity) {
    // A null from the module stops here with a NullPointerException rather than reaching a caller.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
