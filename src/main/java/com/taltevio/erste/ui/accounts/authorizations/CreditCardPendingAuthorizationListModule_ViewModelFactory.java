/*
 * Supplies the pending-authorization list view model by calling the module's viewModel method with
 * an InjectionViewModelProvider and the current activity. Both values come from providers that are
 * read on every get(). The static viewModel method does the actual call, so code already holding
 * the two values can skip the providers, and it rejects a null result.
 */
package com.taltevio.erste.ui.accounts.authorizations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class CreditCardPendingAuthorizationListModule_ViewModelFactory implements Factory {
  private final CreditCardPendingAuthorizationListModule module;

  private final Provider providerProvider;

  private final Provider activityProvider;

  public CreditCardPendingAuthorizationListModule_ViewModelFactory(
      CreditCardPendingAuthorizationListModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardPendingAuthorizationListViewModel get() {
    // Nothing is cached here, so each get() returns whatever the module produces for that call.
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (CreditCardPendingAuthorizationListActivity) activityProvider.get());
  }

  public static CreditCardPendingAuthorizationListModule_ViewModelFactory create(
      CreditCardPendingAuthorizationListModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new CreditCardPendingAuthorizationListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static CreditCardPendingAuthorizationListViewModel viewModel(
      CreditCardPendingAuthorizationListModule instance,
      InjectionViewModelProvider<CreditCardPendingAuthorizationListViewModel> provider,
      CreditCardPendingAuthorizationListActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing view model fails here rather than later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
