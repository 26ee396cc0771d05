/*
 * Supplies the AccountDetailsActivity under the wider BaseActivity type. It passes the activity
 * from its provider to AccountDetailsModule.activity and rejects a null result. The same module
 * object, stored at construction, serves every get() call.
 */
package com.taltevio.erste.ui.accounts.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class AccountDetailsModule_ActivityFactory implements Factory<BaseActivity> {
  private final AccountDetailsModule module;

  private final Provider<AccountDetailsActivity> activityProvider;

  public AccountDetailsModule_ActivityFactory(AccountDetailsModule module,
      Provider<AccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return activity(module, activityProvider.get());
  }

  public static AccountDetailsModule_ActivityFactory create(AccountDetailsModule module,
      Provider<AccountDetailsActivity> activityProvider) {
    return new AccountDetailsModule_ActivityFactory(module, activityProvider);
  }

  public static BaseActivity activity(AccountDetailsModule instance,
      AccountDetailsActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // As a result, get() either returns a non-null BaseActivity or fails at this point rather than
    // later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.activity(activity));
  }
}
