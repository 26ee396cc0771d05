/*
 * Supplies a PredictiveLoanRequestViewModel by calling viewModel on a PredictiveLoanRequestModule
 * instance with an InjectionViewModelProvider and the PredictiveLoanRequestActivity. Both come
 * from providers on each get(). The module instance is held directly, not through a provider, so
 * every call goes to the same module object. The static viewModel method performs the call and
 * refuses a null result.
 */
package com.taltevio.erste.ui.predictiveanalytics.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PredictiveLoanRequestModule_ViewModelFactory implements Factory<PredictiveLoanRequestViewModel> {
  private final PredictiveLoanRequestModule module;

  private final Provider<InjectionViewModelProvider<PredictiveLoanRequestViewModel>> providerProvider;

  private final Provider<PredictiveLoanRequestActivity> activityProvider;

  public PredictiveLoanRequestModule_ViewModelFactory(PredictiveLoanRequestModule module,
      Provider<InjectionViewModelProvider<PredictiveLoanRequestViewModel>> providerProvider,
      Provider<PredictiveLoanRequestActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PredictiveLoanRequestViewModel get() {
    // Each call reads both providers again; this class keeps no earlier view model.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static PredictiveLoanRequestModule_ViewModelFactory create(
      PredictiveLoanRequestModule module,
      Provider<InjectionViewModelProvider<PredictiveLoanRequestViewModel>> providerProvider,
      Provider<PredictiveLoanRequestActivity> activityProvider) {
    return new PredictiveLoanRequestModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static PredictiveLoanRequestViewModel viewModel(PredictiveLoanRequestModule instance,
      InjectionViewModelProvider<PredictiveLoanRequestViewModel> provider,
      PredictiveLoanRequestActivity activity) {
    // A null from the module method causes a NullPointerException here; any non-null value is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
