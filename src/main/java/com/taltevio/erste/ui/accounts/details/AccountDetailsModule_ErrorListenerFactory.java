/*
 * Turns the AccountDetailsActivity into the BaseMvp.ErrorListener it hands out by calling
 * AccountDetailsModule.errorListener. Each get() fetches the activity again from its provider and
 * reuses the one module object given at construction.
 */
package com.taltevio.erste.ui.accounts.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class AccountDetailsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final AccountDetailsModule module;

  private final Provider<AccountDetailsActivity> activityProvider;

  public AccountDetailsModule_ErrorListenerFactory(AccountDetailsModule module,
      Provider<AccountDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static AccountDetailsModule_ErrorListenerFactory create(AccountDetailsModule module,
      Provider<AccountDetailsActivity> activityProvider) {
    return new AccountDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(AccountDetailsModule instance,
      AccountDetailsActivity activity) {
    // A null error listener from the module is rejected here with a NullPointerException, so
    // whatever receives it can rely on it being present.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
