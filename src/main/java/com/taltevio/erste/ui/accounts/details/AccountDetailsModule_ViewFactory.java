/*
 * Supplies the AccountDetailsMvp.View by passing the AccountDetailsActivity from its provider to
 * AccountDetailsModule.view. The same module object serves every call, and null results are
 * rejected.
 */
package com.taltevio.erste.ui.accounts.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsModule_ViewFactory implements Factory<AccountDetailsMvp.View> {
  private final AccountDetailsModule module;

  private final Provider<AccountDetailsActivity> activityProvider;

  public AccountDetailsModule_ViewFactory(AccountDetailsModule module,
      Provider<AccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountDetailsMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static AccountDetailsModule_ViewFactory create(AccountDetailsModule module,
      Provider<AccountDetailsActivity> activityProvider) {
    return new AccountDetailsModule_ViewFactory(module, activityProvider);
  }

  public static AccountDetailsMvp.View view(AccountDetailsModule instance,
      AccountDetailsActivity activity) {
    // checkNotNullFromProvides makes a null view from the module fail right away with a
    // NullPointerException, so a presenter never receives a missing view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
