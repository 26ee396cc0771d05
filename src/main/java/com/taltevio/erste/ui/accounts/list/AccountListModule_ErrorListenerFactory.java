package com.taltevio.erste.ui.accounts.list;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Every get() fetches the fragment and asks AccountListModule for an ErrorListener again. Whether
 * listeners are shared is left to the module.
 */
public final class AccountListModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {
  private final AccountListModule module;

  private final a_2<AccountListFragment> fragmentProvider;

  public AccountListModule_ErrorListenerFactory(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, fragmentProvider.get());
  }

  public static AccountListModule_ErrorListenerFactory create(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider) {
    return new AccountListModule_ErrorListenerFactory(module, fragmentProvider);
  }

  /**
   * Static path for callers already holding the fragment; it makes the same module call as get().
   */
  public static BaseMvp.ErrorListener errorListener(AccountListModule instance,
      AccountListFragment fragment) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(fragment));
  }
}
