/*
 * Supplies the BaseActivity for the account list by handing the provided fragment to
 * AccountListModule.baseActivity on every get call. Preconditions.checkNotNullFromProvides turns a
 * null from the module method into an exception at this point.
 */
package com.taltevio.erste.ui.accounts.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class AccountListModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final AccountListModule module;

  private final Provider<AccountListFragment> fragmentProvider;

  public AccountListModule_BaseActivityFactory(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseActivity get() {
    // The fragment provider is asked on each call, so the activity returned follows whatever
    // fragment that provider yields at that moment.
    return baseActivity(module, fragmentProvider.get());
  }

  public static AccountListModule_BaseActivityFactory create(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    return new AccountListModule_BaseActivityFactory(module, fragmentProvider);
  }

  /**
   * Static path for callers already holding the fragment.
   */
  public static BaseActivity baseActivity(AccountListModule instance,
      AccountListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.baseActivity(fragment));
  }
}
