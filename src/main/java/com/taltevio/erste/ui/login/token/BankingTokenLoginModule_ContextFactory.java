/*
 * Provides the Context binding for the token login screen. get pulls the activity from its
 * provider and lets the module's context method turn it into a Context.
 */
package com.taltevio.erste.ui.login.token;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankingTokenLoginModule_ContextFactory implements Factory<Context> {
  private final BankingTokenLoginModule module;

  private final Provider<BankingTokenLoginActivity> activityProvider;

  public BankingTokenLoginModule_ContextFactory(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static BankingTokenLoginModule_ContextFactory create(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    return new BankingTokenLoginModule_ContextFactory(module, activityProvider);
  }

  /**
   * Static, so it can be called with a module and activity already at hand. A null result from the
   * module fails here with a NullPointerException.
   */
  public static Context context(BankingTokenLoginModule instance,
      BankingTokenLoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
