/*
 * Supplies AcceptInvestmentFundsTermsViewModel by delegating to
 * AcceptInvestmentFundsTermsModule.viewModel, with the activity and the InjectionViewModelProvider
 * fetched from their Providers on each get().
 */
package com.taltevio.erste.ui.funds.contract;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcceptInvestmentFundsTermsModule_ViewModelFactory implements Factory<AcceptInvestmentFundsTermsViewModel> {
  private final AcceptInvestmentFundsTermsModule module;

  private final Provider<AcceptInvestmentFundsTermsActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<AcceptInvestmentFundsTermsViewModel>> providerProvider;

  public AcceptInvestmentFundsTermsModule_ViewModelFactory(
      AcceptInvestmentFundsTermsModule module,
      Provider<AcceptInvestmentFundsTermsActivity> activityProvider,
      Provider<InjectionViewModelProvider<AcceptInvestmentFundsTermsViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static AcceptInvestmentFundsTermsModule_ViewModelFactory create(
      AcceptInvestmentFundsTermsModule module,
      Provider<AcceptInvestmentFundsTermsActivity> activityProvider,
      Provider<InjectionViewModelProvider<AcceptInvestmentFundsTermsViewModel>> providerProvider) {
    return new AcceptInvestmentFundsTermsModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static AcceptInvestmentFundsTermsViewModel viewModel(
      AcceptInvestmentFundsTermsModule instance, AcceptInvestmentFundsTermsActivity activity,
      InjectionViewModelProvider<AcceptInvestmentFundsTermsViewModel> provider) {
    // Here the activity comes before the provider, the reverse of the funds module; because the
    // two types differ, a mismatched order fails to compile instead of passing the wrong value. A
    // null result from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }

  @Override
  public AcceptInvestmentFundsTermsViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }
}
