package com.taltevio.erste.ui.georgego;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class GeorgeOnboardingModule_ViewModelFactory
    implements Factory<GeorgeOnboardingViewModel> {
  private final GeorgeOnboardingModule module;

  private final Provider<GeorgeOnboardingActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<GeorgeOnboardingViewModel>> providerProvider;

  public GeorgeOnboardingModule_ViewModelFactory(GeorgeOnboardingModule module,
      Provider<GeorgeOnboardingActivity> activityProvider,
      Provider<InjectionViewModelProvider<GeorgeOnboardingViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  /**
   * Each get() reads the activity and the provider again and asks the module anew.
   */
  @Override
  public GeorgeOnboardingViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static GeorgeOnboardingModule_ViewModelFactory create(GeorgeOnboardingModule module,
      Provider<GeorgeOnboardingActivity> activityProvider,
      Provider<InjectionViewModelProvider<GeorgeOnboardingViewModel>> providerProvider) {
    return new GeorgeOnboardingModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * The module decides how the view model is obtained from the activity and the provider. Its
   * result is passed through Preconditions.e before it is returned.
   */
  public static GeorgeOnboardingViewModel viewModel(GeorgeOnboardingModule instance,
      GeorgeOnboardingActivity activity,
      InjectionViewModelProvider<GeorgeOnboardingViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
