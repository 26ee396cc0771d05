package com.taltevio.erste.ui.accounts.contactdata;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the Context that the module derives from the contact-data activity. The activity
 * provider is read on every get().
 */
public final class AccountContactDataModule_ContextFactory implements c_2 {
  private final AccountContactDataModule module;

  private final a_2 activityProvider;

  public AccountContactDataModule_ContextFactory(AccountContactDataModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, (AccountContactDataActivity) activityProvider.get());
  }

  public static AccountContactDataModule_ContextFactory create(AccountContactDataModule module,
      a_2 activityProvider) {
    return new AccountContactDataModule_ContextFactory(module, activityProvider);
  }

  /**
   * Static form that takes the module explicitly, so no factory instance is needed.
   */
  public static Context context(AccountContactDataModule instance, AccountContactDataActivity activity) {
    return (Context) e_2.e(instance.context(activity));
  }
}
