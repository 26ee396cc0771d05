/*
 * Supplies a SecurityLimitsViewModel by calling the module's viewModel method with an
 * InjectionViewModelProvider and the activity, both read from providers on each get. The same
 * module object is used for every call. The result is checked for null before it is returned.
 */
package com.taltevio.erste.ui.limits.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class SecurityLimitsModule_ViewModelFactory implements Factory<SecurityLimitsViewModel> {
  private final SecurityLimitsModule module;

  private final Provider<InjectionViewModelProvider<SecurityLimitsViewModel>> providerProvider;

  private final Provider<SecurityLimitsActivity> activityProvider;

  public SecurityLimitsModule_ViewModelFactory(SecurityLimitsModule module,
      Provider<InjectionViewModelProvider<SecurityLimitsViewModel>> providerProvider,
      Provider<SecurityLimitsActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static SecurityLimitsModule_ViewModelFactory create(SecurityLimitsModule module,
      Provider<InjectionViewModelProvider<SecurityLimitsViewModel>> providerProvider,
      Provider<SecurityLimitsActivity> activityProvider) {
    return new SecurityLimitsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if module.viewModel returns null, so
   * get never hands out null.
   */
  public static SecurityLimitsViewModel viewModel(SecurityLimitsModule instance,
      InjectionViewModelProvider<SecurityLimitsViewModel> provider,
      SecurityLimitsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public SecurityLimitsViewModel get() {
    // Nothing is cached; each get repeats the provider lookups and the module call.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
