package com.taltevio.erste.ui.accounts.authorizations;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Builds the list view model by handing the injection provider and the activity to the module.
 */
public final class CreditCardPendingAuthorizationListModule_ViewModelFactory implements c_2 {
  private final CreditCardPendingAuthorizationListModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public CreditCardPendingAuthorizationListModule_ViewModelFactory(
      CreditCardPendingAuthorizationListModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardPendingAuthorizationListViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (CreditCardPendingAuthorizationListActivity) activityProvider.get());
  }

  public static CreditCardPendingAuthorizationListModule_ViewModelFactory create(
      CreditCardPendingAuthorizationListModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new CreditCardPendingAuthorizationListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * Static so a caller holding a module can get the view model without this factory. The provider
   * argument arrives from a raw-type cast in get(), so its type parameter is unchecked.
   */
  public static CreditCardPendingAuthorizationListViewModel viewModel(
      CreditCardPendingAuthorizationListModule instance,
      InjectionViewModelProvider<CreditCardPendingAuthorizationListViewModel> provider,
      CreditCardPendingAuthorizationListActivity activity) {
    return (CreditCardPendingAuthorizationListViewModel) e_2.e(instance.viewModel(provider, activity));
  }
}
