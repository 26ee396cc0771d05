package com.taltevio.erste.ui.login.dcard;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

public final class BankingDisplayCardLoginModule_ContextFactory implements c_2<Context> {
  private final BankingDisplayCardLoginModule module;

  private final a_2<BankingDisplayCardLoginActivity> activityProvider;

  public BankingDisplayCardLoginModule_ContextFactory(BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is fetched again on every get(), and nothing is cached here.
    return context(module, activityProvider.get());
  }

  /**
   * Callers that already hold an activity can use this static form without building a factory.
   */
  public static Context context(BankingDisplayCardLoginModule module,
      BankingDisplayCardLoginActivity activity) {
    return e_2.e(module.context(activity));
  }

  public static BankingDisplayCardLoginModule_ContextFactory create(
      BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginActivity> activityProvider) {
    return new BankingDisplayCardLoginModule_ContextFactory(module, activityProvider);
  }
}
