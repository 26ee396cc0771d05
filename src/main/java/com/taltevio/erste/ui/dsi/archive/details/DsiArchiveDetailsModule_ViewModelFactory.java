/*
 * Supplies the DsiContractDetailsViewModel for the archive details screen by delegating to
 * DsiArchiveDetailsModule.viewModel. get() reads an InjectionViewModelProvider and the
 * DsiArchiveDetailsActivity from its providers and casts them. It then passes both, with the
 * stored module, to the static viewModel method. That method wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null from the module fails here instead of reaching
 * the activity.
 */
package com.taltevio.erste.ui.dsi.archive.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.dsi.details.DsiContractDetailsViewModel;
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiArchiveDetailsModule_ViewModelFactory implements Factory {
  private final DsiArchiveDetailsModule module;

  private final Provider providerProvider;

  private final Provider activityProvider;

  public DsiArchiveDetailsModule_ViewModelFactory(DsiArchiveDetailsModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiArchiveDetailsModule_ViewModelFactory create(DsiArchiveDetailsModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new DsiArchiveDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiContractDetailsViewModel viewModel(DsiArchiveDetailsModule instance,
      InjectionViewModelProvider<DsiContractDetailsViewModel> provider,
      DsiArchiveDetailsActivity activity) {
    // The module's result passes through Preconditions.e before the cast; any other type fails here with
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  /**
   * Nothing is cached in this factory, so every call asks both providers again and runs the module
   * method again.
   */
  @Override
  public DsiContractDetailsViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiArchiveDetailsActivity) activityProvider.get());
  }
}
