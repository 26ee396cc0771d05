package com.taltevio.erste.ui.limits.instantpayments;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Gets the view model from InstantPaymentsLimitsModule.viewModel rather than constructing it. The
 * module is held as a plain instance, while the provider and activity are fetched lazily.
 */
public final class InstantPaymentsLimitsModule_ViewModelFactory implements c_2<InstantPaymentsLimitsViewModel> {
  private final InstantPaymentsLimitsModule module;

  private final a_2<InjectionViewModelProvider<InstantPaymentsLimitsViewModel>> providerProvider;

  private final a_2<InstantPaymentsLimitsActivity> activityProvider;

  public InstantPaymentsLimitsModule_ViewModelFactory(InstantPaymentsLimitsModule module,
      a_2<InjectionViewModelProvider<InstantPaymentsLimitsViewModel>> providerProvider,
      a_2<InstantPaymentsLimitsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static InstantPaymentsLimitsModule_ViewModelFactory create(
      InstantPaymentsLimitsModule module,
      a_2<InjectionViewModelProvider<InstantPaymentsLimitsViewModel>> providerProvider,
      a_2<InstantPaymentsLimitsActivity> activityProvider) {
    return new InstantPaymentsLimitsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static InstantPaymentsLimitsViewModel viewModel(InstantPaymentsLimitsModule instance,
      InjectionViewModelProvider<InstantPaymentsLimitsViewModel> provider,
      InstantPaymentsLimitsActivity activity) {
    // Returns whatever e_2.e yields for the module's result, not the module's result directly.
    return e_2.e(instance.viewModel(provider, activity));
  }

  @Override
  public InstantPaymentsLimitsViewModel get() {
    // A fresh InjectionViewModelProvider and activity are fetched from their providers on every
    // get().
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
