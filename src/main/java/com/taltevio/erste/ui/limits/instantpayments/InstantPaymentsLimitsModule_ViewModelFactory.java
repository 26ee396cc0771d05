/*
 * Supplies an InstantPaymentsLimitsViewModel by delegating to the module's viewModel method,
 * feeding it an InjectionViewModelProvider and the activity, both read from providers on each get.
 * The module is held as a plain object rather than a provider, so every get uses the same module
 * instance. The returned view model is checked for null before it leaves this class.
 */
package com.taltevio.erste.ui.limits.instantpayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class InstantPaymentsLimitsModule_ViewModelFactory implements Factory<InstantPaymentsLimitsViewModel> {
  private final InstantPaymentsLimitsModule module;

  private final Provider<InjectionViewModelProvider<InstantPaymentsLimitsViewModel>> providerProvider;

  private final Provider<InstantPaymentsLimitsActivity> activityProvider;

  public InstantPaymentsLimitsModule_ViewModelFactory(InstantPaymentsLimitsModule module,
      Provider<InjectionViewModelProvider<InstantPaymentsLimitsViewModel>> providerProvider,
      Provider<InstantPaymentsLimitsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static InstantPaymentsLimitsModule_ViewModelFactory create(
      InstantPaymentsLimitsModule module,
      Provider<InjectionViewModelProvider<InstantPaymentsLimitsViewModel>> providerProvider,
      Provider<InstantPaymentsLimitsActivity> activityProvider) {
    return new InstantPaymentsLimitsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if module.viewModel returns null, so
   * callers never receive null from here.
   */
  public static InstantPaymentsLimitsViewModel viewModel(InstantPaymentsLimitsModule instance,
      InjectionViewModelProvider<InstantPaymentsLimitsViewModel> provider,
      InstantPaymentsLimitsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public InstantPaymentsLimitsViewModel get() {
    // Holds no cache: each get asks both providers again and returns whatever module.viewModel
    // produces for them.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
