package com.taltevio.erste.ui.accounts.list;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies AccountListViewModel.Args from AccountListModule.args(fragment). Each get() fetches the
 * fragment anew and rebuilds the Args; nothing is kept.
 */
public final class AccountListModule_ArgsFactory implements c_2<AccountListViewModel.Args> {
  private final AccountListModule module;

  private final a_2<AccountListFragment> fragmentProvider;

  public AccountListModule_ArgsFactory(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountListViewModel.Args get() {
    return args(module, fragmentProvider.get());
  }

  public static AccountListModule_ArgsFactory create(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    return new AccountListModule_ArgsFactory(module, fragmentProvider);
  }

  /**
   * Usable without a provider when the fragment is already at hand; makes the same module call as
   * get().
   */
  public static AccountListViewModel.Args args(AccountListModule instance,
      AccountListFragment fragment) {
    return (AccountListViewModel.Args) e_2.e(instance.args(fragment));
  }
}
