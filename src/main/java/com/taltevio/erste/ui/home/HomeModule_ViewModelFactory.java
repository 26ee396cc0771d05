/*
 * Supplies a HomeViewModel by passing the current HomeActivity and an InjectionViewModelProvider
 * to HomeModule.viewModel. get() resolves both providers on each call and goes through the static
 * viewModel helper, which callers can also use directly.
 */
package com.taltevio.erste.ui.home;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_ViewModelFactory implements Factory<HomeViewModel> {
  private final HomeModule module;

  private final Provider<HomeActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<HomeViewModel>> providerProvider;

  public HomeModule_ViewModelFactory(HomeModule module, Provider<HomeActivity> activityProvider,
      Provider<InjectionViewModelProvider<HomeViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public HomeViewModel get() {
    // The activity is resolved before the view-model provider. Nothing is kept between calls, so
    // the module is consulted again every time.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static HomeModule_ViewModelFactory create(HomeModule module,
      Provider<HomeActivity> activityProvider,
      Provider<InjectionViewModelProvider<HomeViewModel>> providerProvider) {
    return new HomeModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static HomeViewModel viewModel(HomeModule instance, HomeActivity activity,
      InjectionViewModelProvider<HomeViewModel> provider) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException. Any
    // non-null view model passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
