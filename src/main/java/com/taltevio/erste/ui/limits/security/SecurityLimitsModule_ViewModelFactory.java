package com.taltevio.erste.ui.limits.security;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Gets SecurityLimitsViewModel from the module's viewModel method, passing the provider and
 * activity fetched at call time. The module itself is held as a plain instance.
 */
public final class SecurityLimitsModule_ViewModelFactory implements c_2<SecurityLimitsViewModel> {
  private final SecurityLimitsModule module;

  private final a_2<InjectionViewModelProvider<SecurityLimitsViewModel>> providerProvider;

  private final a_2<SecurityLimitsActivity> activityProvider;

  public SecurityLimitsModule_ViewModelFactory(SecurityLimitsModule module,
      a_2<InjectionViewModelProvider<SecurityLimitsViewModel>> providerProvider,
      a_2<SecurityLimitsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static SecurityLimitsModule_ViewModelFactory create(SecurityLimitsModule module,
      a_2<InjectionViewModelProvider<SecurityLimitsViewModel>> providerProvider,
      a_2<SecurityLimitsActivity> activityProvider) {
    return new SecurityLimitsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static SecurityLimitsViewModel viewModel(SecurityLimitsModule instance,
      InjectionViewModelProvider<SecurityLimitsViewModel> provider,
      SecurityLimitsActivity activity) {
    // Returns whatever e_2.e yields for the module's result.
    return e_2.e(instance.viewModel(provider, activity));
  }

  @Override
  public SecurityLimitsViewModel get() {
    // Every get() fetches a new provider and activity before asking the module.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
