/*
 * Supplies AccountType to Dagger by calling AccountListModule.accountType with the fragment that
 * the fragment provider returns. The result passes through Preconditions.checkNotNullFromProvides,
 * so a null from the module method throws here instead of reaching a consumer.
 */
package com.taltevio.erste.ui.accounts.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountListModule_AccountTypeFactory implements Factory<AccountType> {
  private final AccountListModule module;

  private final Provider<AccountListFragment> fragmentProvider;

  public AccountListModule_AccountTypeFactory(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountType get() {
    // Nothing is cached. Each get asks the fragment provider again and reruns the module method.
    return accountType(module, fragmentProvider.get());
  }

  public static AccountListModule_AccountTypeFactory create(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider) {
    return new AccountListModule_AccountTypeFactory(module, fragmentProvider);
  }

  /**
   * Static path for callers already holding the fragment.
   */
  public static AccountType accountType(AccountListModule instance,
      AccountListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.accountType(fragment));
  }
}
