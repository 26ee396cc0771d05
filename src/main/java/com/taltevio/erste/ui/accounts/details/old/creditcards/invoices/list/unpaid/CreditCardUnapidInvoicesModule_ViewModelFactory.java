package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Gets the view model from CreditCardUnapidInvoicesModule, given the activity and an
 * InjectionViewModelProvider for this view model type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardUnapidInvoicesModule_ViewModelFactory implements c_2<CreditCardUnpaidInvoicesViewModel> {
  private final CreditCardUnapidInvoicesModule module;

  private final a_2<CreditCardUnapidInvoicesActivity> activityProvider;

  private final a_2<InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel>> providerProvider;

  public CreditCardUnapidInvoicesModule_ViewModelFactory(CreditCardUnapidInvoicesModule module,
      a_2<CreditCardUnapidInvoicesActivity> activityProvider,
      a_2<InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel>> providerProvider) {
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
      a_2<CreditCardUnapidInvoicesActivity> activityProvider,
      a_2<InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel>> providerProvider) {
    return new CreditCardUnapidInvoicesModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static CreditCardUnpaidInvoicesViewModel viewModel(CreditCardUnapidInvoicesModule instance,
      CreditCardUnapidInvoicesActivity activity,
      InjectionViewModelProvider<CreditCardUnpaidInvoicesViewModel> provider) {
    // The cast throws ClassCastException if the module's result is not a
    // CreditCardUnpaidInvoicesViewModel.
    return (CreditCardUnpaidInvoicesViewModel) e_2.e(instance.viewModel(activity, provider));
  }
}
