/*
 * Supplies a PredictiveLoansViewModel by calling the viewModel method of a PredictiveLoansModule
 * instance. It passes that method an InjectionViewModelProvider and the PredictiveLoansActivity,
 * both read from providers on every get(). The static viewModel method makes the call and passes
 * the result through Preconditions.checkNotNullFromProvides, so a null from the module fails here
 * rather than later in the activity.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PredictiveLoansModule_ViewModelFactory implements Factory<PredictiveLoansViewModel> {
  private final PredictiveLoansModule module;

  private final Provider<InjectionViewModelProvider<PredictiveLoansViewModel>> providerProvider;

  private final Provider<PredictiveLoansActivity> activityProvider;

  public PredictiveLoansModule_ViewModelFactory(PredictiveLoansModule module,
      Provider<InjectionViewModelProvider<PredictiveLoansViewModel>> providerProvider,
      Provider<PredictiveLoansActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PredictiveLoansViewModel get() {
    // Nothing is cached: each get() reads both providers again and calls the module method again.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static PredictiveLoansModule_ViewModelFactory create(PredictiveLoansModule module,
      Provider<InjectionViewModelProvider<PredictiveLoansViewModel>> providerProvider,
      Provider<PredictiveLoansActivity> activityProvider) {
    return new PredictiveLoansModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static PredictiveLoansViewModel viewModel(PredictiveLoansModule instance,
      InjectionViewModelProvider<PredictiveLoansViewModel> provider,
      PredictiveLoansActivity activity) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
