/*
 * Supplies AccountListViewModel.Args to Dagger by passing the provided fragment to
 * AccountListModule.args. A null result is rejected by checkNotNullFromProvides before it is
 * returned.
 */
package com.taltevio.erste.ui.accounts.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountListModule_ArgsFactory implements Factory<AccountListViewModel.Args> {
  private final AccountListModule module;

  private final Provider<AccountListFragment> fragmentProvider;

  public AccountListModule_ArgsFactory(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountListViewModel.Args get() {
    // Each call resolves the fragment again and rebuilds Args. No instance is kept between calls.
    return args(module, fragmentProvider.get());
  }

  public static AccountListModule_ArgsFactory create(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    return new AccountListModule_ArgsFactory(module, fragmentProvider);
  }

  /**
   * Static path for callers already holding the fragment. It throws on a null from the module
   * instead of returning it.
   */
  public static AccountListViewModel.Args args(AccountListModule instance,
      AccountListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.args(fragment));
  }
}
