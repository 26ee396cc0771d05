package com.taltevio.erste.ui.accounts.contactdata;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Builds the contact-data view model by handing the injection provider and the activity to the
 * module.
 */
public final class AccountContactDataModule_ViewModelFactory implements c_2 {
  private final AccountContactDataModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public AccountContactDataModule_ViewModelFactory(
      AccountContactDataModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountContactDataViewModel get() {
    // Both providers are read again on every call. The injection provider comes back as a raw
    // type, so its type parameter goes unchecked.
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (AccountContactDataActivity) activityProvider.get());
  }

  public static AccountContactDataModule_ViewModelFactory create(AccountContactDataModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new AccountContactDataModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * Static so a caller holding a module can get the view model without this factory.
   */
  public static AccountContactDataViewModel viewModel(AccountContactDataModule instance,
      InjectionViewModelProvider<AccountContactDataViewModel> provider,
      AccountContactDataActivity activity) {
    return (AccountContactDataViewModel) e_2.e(instance.viewModel(provider, activity));
  }
}
