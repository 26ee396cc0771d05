/*
 * Supplies a SettingsViewModel by passing the module, the current SettingsActivity and an
 * InjectionViewModelProvider to the module's viewModel method. The activity and provider are read
 * from their providers on each get() call.
 */
package com.taltevio.erste.ui.settings;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsModule module;

  private final Provider<SettingsActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<SettingsViewModel>> providerProvider;

  public SettingsModule_ViewModelFactory(SettingsModule module,
      Provider<SettingsActivity> activityProvider,
      Provider<InjectionViewModelProvider<SettingsViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The module is stored as an instance, while the activity and view model provider are looked
    // up again on every call.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static SettingsModule_ViewModelFactory create(SettingsModule module,
      Provider<SettingsActivity> activityProvider,
      Provider<InjectionViewModelProvider<SettingsViewModel>> providerProvider) {
    return new SettingsModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static SettingsViewModel viewModel(SettingsModule instance, SettingsActivity activity,
      InjectionViewModelProvider<SettingsViewModel> provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model
    // fails here rather than later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
