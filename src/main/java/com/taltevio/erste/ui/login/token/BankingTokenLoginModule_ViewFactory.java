/*
 * Exposes the token login activity as BankingTokenLoginMvp.View. get takes the activity from its
 * provider and passes it through the module's view method.
 */
package com.taltevio.erste.ui.login.token;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankingTokenLoginModule_ViewFactory implements Factory<BankingTokenLoginMvp.View> {
  private final BankingTokenLoginModule module;

  private final Provider<BankingTokenLoginActivity> activityProvider;

  public BankingTokenLoginModule_ViewFactory(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankingTokenLoginMvp.View get() {
    // Nothing is cached; each get re-reads the activity provider.
    return view(module, activityProvider.get());
  }

  public static BankingTokenLoginModule_ViewFactory create(BankingTokenLoginModule module,
      Provider<BankingTokenLoginActivity> activityProvider) {
    return new BankingTokenLoginModule_ViewFactory(module, activityProvider);
  }

  public static BankingTokenLoginMvp.View view(BankingTokenLoginModule instance,
      BankingTokenLoginActivity activity) {
    // Fails with a NullPointerException if the module returns null, so no null View leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
