/*
 * Supplies the BankingTokenLoginActivity wherever a BaseActivity is requested, by passing the
 * activity from its provider to the module's activity method.
 */
package com.taltevio.erste.ui.login.token;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankingTokenLoginModule_ActivityFactory implements Factory<BaseActivity> {
  private final BankingTokenLoginModule module;

  private final Provider<BankingTokenLoginActivity> activityProvider;

  public BankingTokenLoginModule_ActivityFactory(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // The provider is read again on every get, so this factory caches no activity.
    return activity(module, activityProvider.get());
  }

  public static BankingTokenLoginModule_ActivityFactory create(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    return new BankingTokenLoginModule_ActivityFactory(module, activityProvider);
  }

  public static BaseActivity activity(BankingTokenLoginModule instance,
      BankingTokenLoginActivity activity) {
    // Throws a NullPointerException if the module method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.activity(activity));
  }
}
