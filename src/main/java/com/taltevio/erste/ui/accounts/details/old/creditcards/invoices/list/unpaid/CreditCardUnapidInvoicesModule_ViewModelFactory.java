/*
 * Builds a CreditCardUnpaidInvoicesViewModel by calling the viewModel method of a
 * CreditCardUnapidInvoicesModule instance. On each call, get fetches the activity and an
 * InjectionViewModelProvider from their providers and passes them, with the module, to the static
 * viewModel helper. That helper rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardUnapidInvoicesModule_ViewModelFactory implements Factory<CreditCardUnpaidInvoicesViewModel> {
  // Module instance whose viewModel method does the actual construction; it is held for the
  // factory's lifetime.
  private final CreditCardUnapidInvoicesModule module;

  private final Provider<CreditCardUnapidInvoicesActivity> activityProvider;

  // Provider of the InjectionViewModelProvider that is handed to the module alongside the
  // activity.
  private final Provider<InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel>> providerProvider;

  public CreditCardUnapidInvoicesModule_ViewModelFactory(CreditCardUnapidInvoicesModule module,
      Provider<CreditCardUnapidInvoicesActivity> activityProvider,
      Provider<InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public CreditCardUnpaidInvoicesViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static CreditCardUnapidInvoicesModule_ViewModelFactory create(
      CreditCardUnapidInvoicesModule module,
      Provider<CreditCardUnapidInvoicesActivity> activityProvider,
      Provider<InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel>> providerProvider) {
    return new CreditCardUnapidInvoicesModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  // Usable without a factory instance. If the module's viewModel method returns null,
  // checkNotNullFromProvides throws instead of passing the null on.
  public static CreditCardUnpaidInvoicesViewModel viewModel(CreditCardUnapidInvoicesModule instance,
      CreditCardUnapidInvoicesActivity activity,
      InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
