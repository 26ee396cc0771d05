package com.taltevio.erste.ui.accounts.list;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Gives the AccountType that AccountListModule derives from the fragment. Nothing is cached, so
 * every get() calls module.accountType again.
 */
public final class AccountListModule_AccountTypeFactory implements c_2<AccountType> {
  private final AccountListModule module;

  private final a_2<AccountListFragment> fragmentProvider;

  public AccountListModule_AccountTypeFactory(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountType get() {
    return accountType(module, fragmentProvider.get());
  }

  public static AccountListModule_AccountTypeFactory create(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    return new AccountListModule_AccountTypeFactory(module, fragmentProvider);
  }

  /**
   * Static path for callers already holding the fragment; the module result passes through e_2.e
   * before the cast.
   */
  public static AccountType accountType(AccountListModule instance,
      AccountListFragment fragment) {
    return (AccountType) e_2.e(instance.accountType(fragment));
  }
}
