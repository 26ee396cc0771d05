/*
 * Supplies the contact-data view model by handing the module an InjectionViewModelProvider for
 * AccountContactDataViewModel, together with the current activity. Both values come from providers
 * that are read on every get(), and the result is checked for null before it is returned.
 */
package com.taltevio.erste.ui.accounts.contactdata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class AccountContactDataModule_ViewModelFactory implements Factory {
  private final AccountContactDataModule module;

  private final Provider providerProvider;

  private final Provider activityProvider;

  public AccountContactDataModule_ViewModelFactory(
      AccountContactDataModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountContactDataViewModel get() {
    // Argument order follows the module method: the view-model provider first, then the activity.
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (AccountContactDataActivity) activityProvider.get());
  }

  public static AccountContactDataModule_ViewModelFactory create(AccountContactDataModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new AccountContactDataModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static AccountContactDataViewModel viewModel(AccountContactDataModule instance,
      InjectionViewModelProvider<AccountContactDataViewModel> provider,
      AccountContactDataActivity activity) {
    // Throws NullPointerException if the module's viewModel method returns null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
