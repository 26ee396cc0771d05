package com.taltevio.erste.ui.accounts.list;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.BaseActivity;

import mb.a_2;

/**
 * The module decides which BaseActivity is returned for the fragment. This class only fetches the
 * fragment on each get() and forwards it, keeping nothing between calls.
 */
public final class AccountListModule_BaseActivityFactory implements c_2<BaseActivity> {
  private final AccountListModule module;

  private final a_2<AccountListFragment> fragmentProvider;

  public AccountListModule_BaseActivityFactory(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module, fragmentProvider.get());
  }

  public static AccountListModule_BaseActivityFactory create(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    return new AccountListModule_BaseActivityFactory(module, fragmentProvider);
  }

  /**
   * Static path for callers already holding the fragment; the module result passes through e_2.e
   * before the cast.
   */
  public static BaseActivity baseActivity(AccountListModule instance,
      AccountListFragment fragment) {
    return (BaseActivity) e_2.e(instance.baseActivity(fragment));
  }
}
