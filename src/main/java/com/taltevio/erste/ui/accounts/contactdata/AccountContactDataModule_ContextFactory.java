/*
 * Supplies an Android Context for the contact-data screen by passing the activity from
 * activityProvider to the module's context method. get() reads the provider on each call, and the
 * static context method rejects a null result.
 */
package com.taltevio.erste.ui.accounts.contactdata;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountContactDataModule_ContextFactory implements Factory {
  private final AccountContactDataModule module;

  private final Provider activityProvider;

  public AccountContactDataModule_ContextFactory(AccountContactDataModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, (AccountContactDataActivity) activityProvider.get());
  }

  public static AccountContactDataModule_ContextFactory create(AccountContactDataModule module,
      Provider activityProvider) {
    return new AccountContactDataModule_ContextFactory(module, activityProvider);
  }

  public static Context context(AccountContactDataModule instance, AccountContactDataActivity activity) {
    // A null from instance.context throws NullPointerException here instead of reaching the code
    // that asked for the Context.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
