/*
 * Supplies a LimitsViewModel by delegating to the viewModel method of LimitsModule. It passes that
 * method an InjectionViewModelProvider and the LimitsActivity, both pulled from their providers on
 * every get call. The module's result is checked for null before it is handed back.
 */
package com.taltevio.erste.ui.limits;

import javax.inject.Provider;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitsModule_ViewModelFactory implements Factory<LimitsViewModel> {
  private final LimitsModule module;

  private final Provider<InjectionViewModelProvider<LimitsViewModel>> providerProvider;

  private final Provider<LimitsActivity> activityProvider;

  public LimitsModule_ViewModelFactory(LimitsModule module,
      Provider<InjectionViewModelProvider<LimitsViewModel>> providerProvider,
      Provider<LimitsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LimitsViewModel get() {
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }

  public static LimitsModule_ViewModelFactory create(LimitsModule module,
      Provider<InjectionViewModelProvider<LimitsViewModel>> providerProvider,
      Provider<LimitsActivity> activityProvider) {
    return new LimitsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * This static form lets callers that already have the module, the provider and the activity skip
   * the provider lookups.
   */
  public static LimitsViewModel viewModel(LimitsModule instance,
      InjectionViewModelProvider<LimitsViewModel> provider, LimitsActivity activity) {
    // If the module method returns null, this throws instead of passing null on to whatever is
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
