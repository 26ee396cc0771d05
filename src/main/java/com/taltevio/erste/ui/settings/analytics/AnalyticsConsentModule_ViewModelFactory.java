/*
 * Supplies AnalyticsConsentViewModel to Dagger by calling AnalyticsConsentModule.viewModel with
 * the activity and an InjectionViewModelProvider. get() takes both dependencies from their
 * providers on every call, so nothing is cached here and any scoping must come from whatever wraps
 * this factory. The static viewModel method holds the actual call, so other code can use it
 * without a factory instance.
 */
package com.taltevio.erste.ui.settings.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class AnalyticsConsentModule_ViewModelFactory implements Factory<AnalyticsConsentViewModel> {
  private final AnalyticsConsentModule module;

  private final Provider<AnalyticsConstentActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<AnalyticsConsentViewModel>> providerProvider;

  public AnalyticsConsentModule_ViewModelFactory(AnalyticsConsentModule module,
      Provider<AnalyticsConstentActivity> activityProvider,
      Provider<InjectionViewModelProvider<AnalyticsConsentViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static AnalyticsConsentModule_ViewModelFactory create(AnalyticsConsentModule module,
      Provider<AnalyticsConstentActivity> activityProvider,
      Provider<InjectionViewModelProvider<AnalyticsConsentViewModel>> providerProvider) {
    return new AnalyticsConsentModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static AnalyticsConsentViewModel viewModel(AnalyticsConsentModule instance,
      AnalyticsConstentActivity activity,
      InjectionViewModelProvider<AnalyticsConsentViewModel> provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }

  @Override
  public AnalyticsConsentViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }
}
