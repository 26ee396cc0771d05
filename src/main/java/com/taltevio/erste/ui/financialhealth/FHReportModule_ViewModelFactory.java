/*
 * Supplies FHReportViewModel by calling FHReportModule.viewModel with an
 * InjectionViewModelProvider and the current FHReportActivity. Each get call pulls both
 * dependencies from their providers and runs the module method again. The result is checked for
 * null before it is returned.
 */
package com.taltevio.erste.ui.financialhealth;

import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FHReportModule_ViewModelFactory implements Factory<FHReportViewModel> {
  private final FHReportModule module;

  private final Provider<InjectionViewModelProvider<FHReportViewModel>> providerProvider;

  private final Provider<FHReportActivity> activityProvider;

  public FHReportModule_ViewModelFactory(FHReportModule module,
      Provider<InjectionViewModelProvider<FHReportViewModel>> providerProvider,
      Provider<FHReportActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static FHReportModule_ViewModelFactory create(FHReportModule module,
      Provider<InjectionViewModelProvider<FHReportViewModel>> providerProvider,
      Provider<FHReportActivity> activityProvider) {
    return new FHReportModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  /**
   * Static entry that calls the module method without building a factory.
   */
  public static FHReportViewModel viewModel(FHReportModule instance,
      InjectionViewModelProvider<FHReportViewModel> provider, FHReportActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing view model
    // fails here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public FHReportViewModel get() {
    // Nothing is cached here, so every call asks the module again.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
