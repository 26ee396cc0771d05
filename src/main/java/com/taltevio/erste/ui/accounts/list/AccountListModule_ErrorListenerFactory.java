/*
 * Supplies BaseMvp.ErrorListener by passing the provided fragment to
 * AccountListModule.errorListener on each get call. A null from the module is rejected by
 * checkNotNullFromProvides.
 */
package com.taltevio.erste.ui.accounts.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class AccountListModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final AccountListModule module;

  private final Provider<AccountListFragment> fragmentProvider;

  public AccountListModule_ErrorListenerFactory(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Nothing is stored between calls. Whether two calls share a listener depends only on what the
    // module method returns.
    return errorListener(module, fragmentProvider.get());
  }

  public static AccountListModule_ErrorListenerFactory create(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    return new AccountListModule_ErrorListenerFactory(module, fragmentProvider);
  }

  /**
   * Static path for callers already holding the fragment. A null listener from the module throws
   * instead of being returned.
   */
  public static BaseMvp.ErrorListener errorListener(AccountListModule instance,
      AccountListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(fragment));
  }
}
