/*
 * Produces a DsiPersonalDataViewModel by passing the current activity and an
 * InjectionViewModelProvider to DsiPersonalDataModule.viewModel, and rejects a null result.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiPersonalDataModule_ViewModelFactory implements Factory<DsiPersonalDataViewModel> {
  private final DsiPersonalDataModule module;

  private final Provider<DsiPersonalDataActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<DsiPersonalDataViewModel>> providerProvider;

  public DsiPersonalDataModule_ViewModelFactory(DsiPersonalDataModule module,
      Provider<DsiPersonalDataActivity> activityProvider,
      Provider<InjectionViewModelProvider<DsiPersonalDataViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  public static DsiPersonalDataModule_ViewModelFactory create(DsiPersonalDataModule module,
      Provider<DsiPersonalDataActivity> activityProvider,
      Provider<InjectionViewModelProvider<DsiPersonalDataViewModel>> providerProvider) {
    return new DsiPersonalDataModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static DsiPersonalDataViewModel viewModel(DsiPersonalDataModule instance,
      DsiPersonalDataActivity activity,
      InjectionViewModelProvider<DsiPersonalDataViewModel> provider) {
    // The arguments follow the module method's order, activity before provider.
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller of get never receives null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }

  @Override
  public DsiPersonalDataViewModel get() {
    // Nothing is cached here: each call resolves both providers again and calls the module method
    // again.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }
}
