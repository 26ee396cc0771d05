/*
 * Supplies the AccountListViewModel by calling AccountListModule.viewModel with two inputs: the
 * fragment and an InjectionViewModelProvider for that view model type. Both come from providers
 * that are asked again on every get. The module result is checked by checkNotNullFromProvides, so
 * a null view model fails here.
 */
package com.taltevio.erste.ui.accounts.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class AccountListModule_ViewModelFactory implements Factory<AccountListViewModel> {
  private final AccountListModule module;

  private final Provider<AccountListFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<AccountListViewModel>> providerProvider;

  public AccountListModule_ViewModelFactory(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<AccountListViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public AccountListViewModel get() {
    // The fragment provider is called before providerProvider. If the first throws, the second is
    // never asked.
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static AccountListModule_ViewModelFactory create(AccountListModule module,
      Provider<AccountListFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<AccountListViewModel>> providerProvider) {
    return new AccountListModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  /**
   * Static path for callers that already hold both the fragment and the view model provider. It
   * rejects a null result from the module.
   */
  public static AccountListViewModel viewModel(AccountListModule instance,
      AccountListFragment fragment,
      InjectionViewModelProvider<AccountListViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
