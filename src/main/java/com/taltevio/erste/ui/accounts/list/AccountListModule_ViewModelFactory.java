package com.taltevio.erste.ui.accounts.list;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Builds the AccountListViewModel through AccountListModule.viewModel, passing both the fragment
 * and an InjectionViewModelProvider. Whether an existing instance is reused is up to the module.
 */
public final class AccountListModule_ViewModelFactory implements c_2<AccountListViewModel> {
  private final AccountListModule module;

  private final a_2<AccountListFragment> fragmentProvider;

  private final a_2<InjectionViewModelProvider<AccountListViewModel>> providerProvider;

  public AccountListModule_ViewModelFactory(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<AccountListViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public AccountListViewModel get() {
    // Java evaluates arguments left to right, so fragmentProvider is queried before
    // providerProvider on every call.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static AccountListModule_ViewModelFactory create(AccountListModule module,
      a_2<AccountListFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<AccountListViewModel>> providerProvider) {
    return new AccountListModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static AccountListViewModel viewModel(AccountListModule instance,
      AccountListFragment fragment,
      InjectionViewModelProvider<AccountListViewModel> provider) {
    return (AccountListViewModel) e_2.e(instance.viewModel(fragment, provider));
  }
}
