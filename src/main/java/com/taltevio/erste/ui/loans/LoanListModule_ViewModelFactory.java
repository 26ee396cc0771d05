/*
 * Produces the LoansViewModel for the loan list by passing the module an injection view-model
 * provider and the activity, both pulled from providers on each get call. The static viewModel
 * method does the work, and get only supplies its arguments.
 */
package com.taltevio.erste.ui.loans;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanListModule_ViewModelFactory implements Factory<LoansViewModel> {
  /**
   * This module instance is kept for the factory's lifetime and its viewModel method builds every
   * result.
   */
  private final LoanListModule module;

  private final Provider<InjectionViewModelProvider<LoansViewModel>> providerProvider;

  private final Provider<LoanListActivity> activityProvider;

  public LoanListModule_ViewModelFactory(
      LoanListModule module,
      Provider<InjectionViewModelProvider<LoansViewModel>> providerProvider,
      Provider<LoanListActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static LoanListModule_ViewModelFactory create(
      LoanListModule module,
      Provider<InjectionViewModelProvider<LoansViewModel>> providerProvider,
      Provider<LoanListActivity> activityProvider) {
    return new LoanListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static LoansViewModel viewModel(LoanListModule instance,
      InjectionViewModelProvider<LoansViewModel> provider, LoanListActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view model from here.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public LoansViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
