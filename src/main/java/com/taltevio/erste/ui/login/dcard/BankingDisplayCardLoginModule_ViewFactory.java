/*
 * Supplies BankingDisplayCardLoginMvp.View by taking the activity from its provider and passing it
 * to BankingDisplayCardLoginModule.view. That method returns the activity itself as the view.
 */
package com.taltevio.erste.ui.login.dcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankingDisplayCardLoginModule_ViewFactory implements Factory<BankingDisplayCardLoginMvp.View> {
  private final BankingDisplayCardLoginModule module;

  private final Provider<BankingDisplayCardLoginActivity> activityProvider;

  public BankingDisplayCardLoginModule_ViewFactory(BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankingDisplayCardLoginMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static BankingDisplayCardLoginModule_ViewFactory create(
      BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginActivity> activityProvider) {
    return new BankingDisplayCardLoginModule_ViewFactory(module, activityProvider);
  }

  public static BankingDisplayCardLoginMvp.View view(BankingDisplayCardLoginModule module,
      BankingDisplayCardLoginActivity activity) {
    // Throws through checkNotNullFromProvides if the module method returns null. Otherwise it
    // returns the same activity object that the Context and error listener bindings are built
    // from.
    return Preconditions.checkNotNullFromProvides(module.view(activity));
  }
}
