/*
 * Provides an AccountStatementViewModel by passing the current activity and an
 * InjectionViewModelProvider to AccountStatementModule.viewModel. get resolves both providers on
 * every call and routes through the static viewModel method, which also serves direct callers.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class AccountStatementModule_ViewModelFactory implements Factory<AccountStatementViewModel> {
  private final AccountStatementModule module;

  private final Provider<AccountStatementActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<AccountStatementViewModel>> providerProvider;

  public AccountStatementModule_ViewModelFactory(AccountStatementModule module,
      Provider<AccountStatementActivity> activityProvider,
      Provider<InjectionViewModelProvider<AccountStatementViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public AccountStatementViewModel get() {
    // Both providers are read on each call, the activity first and then the view model provider.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static AccountStatementModule_ViewModelFactory create(AccountStatementModule module,
      Provider<AccountStatementActivity> activityProvider,
      Provider<InjectionViewModelProvider<AccountStatementViewModel>> providerProvider) {
    return new AccountStatementModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static AccountStatementViewModel viewModel(AccountStatementModule instance,
      AccountStatementActivity activity,
      InjectionViewModelProvider<AccountStatementViewModel> provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model fails here instead of being stored in the activity's field.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
