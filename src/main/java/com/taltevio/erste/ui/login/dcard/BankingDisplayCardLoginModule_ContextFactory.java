/*
 * Supplies the @ActivityContext Context by passing the activity from its provider to
 * BankingDisplayCardLoginModule.context. get() fetches the activity again on each call and hands
 * it to the static context method, which can also be called directly with an activity in hand.
 */
package com.taltevio.erste.ui.login.dcard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankingDisplayCardLoginModule_ContextFactory implements Factory<Context> {
  private final BankingDisplayCardLoginModule module;

  private final Provider<BankingDisplayCardLoginActivity> activityProvider;

  public BankingDisplayCardLoginModule_ContextFactory(BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static Context context(BankingDisplayCardLoginModule module,
      BankingDisplayCardLoginActivity activity) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
    // Context never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.context(activity));
  }

  public static BankingDisplayCardLoginModule_ContextFactory create(
      BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginActivity> activityProvider) {
    return new BankingDisplayCardLoginModule_ContextFactory(module, activityProvider);
  }
}
