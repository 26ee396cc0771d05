/*
 * Supplies a DsiSigningsViewModel by delegating to DsiSigningsModule.viewModel, passing the
 * current activity and an InjectionViewModelProvider that are fetched from their providers on each
 * get call.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiSigningsModule_ViewModelFactory implements Factory {
  private final DsiSigningsModule module;

  private final Provider activityProvider;

  private final Provider providerProvider;

  public DsiSigningsModule_ViewModelFactory(DsiSigningsModule module,
      Provider activityProvider,
      Provider providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DsiSigningsViewModel get() {
    // The arguments go in activity-then-provider order, matching the module method. Because the
    // providers are raw, a mismatched value fails its cast here.
    return viewModel(module, (DsiSigningsActivity) activityProvider.get(),
        (InjectionViewModelProvider) providerProvider.get());
  }

  public static DsiSigningsModule_ViewModelFactory create(DsiSigningsModule module,
      Provider activityProvider,
      Provider providerProvider) {
    return new DsiSigningsModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static DsiSigningsViewModel viewModel(DsiSigningsModule instance,
      DsiSigningsActivity activity, InjectionViewModelProvider<DsiSigningsViewModel> provider) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // null never reaches the activity's field.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
