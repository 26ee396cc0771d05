package com.taltevio.erste.ui.login.dcard;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the activity itself as BankingDisplayCardLoginMvp.View. The result is the same instance
 * that activityProvider returns.
 */
public final class BankingDisplayCardLoginModule_ViewFactory implements c_2<BankingDisplayCardLoginMvp.View> {
  private final BankingDisplayCardLoginModule module;

  private final a_2<BankingDisplayCardLoginActivity> activityProvider;

  public BankingDisplayCardLoginModule_ViewFactory(BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankingDisplayCardLoginMvp.View get() {
    // The activity is fetched again on every get(), and nothing is cached here.
    return view(module, activityProvider.get());
  }

  public static BankingDisplayCardLoginModule_ViewFactory create(
      BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginActivity> activityProvider) {
    return new BankingDisplayCardLoginModule_ViewFactory(module, activityProvider);
  }

  public static BankingDisplayCardLoginMvp.View view(BankingDisplayCardLoginModule module,
      BankingDisplayCardLoginActivity activity) {
    return e_2.e(module.view(activity));
  }
}
