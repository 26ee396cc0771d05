package com.taltevio.erste.ui.dsi.archive.details;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.dsi.details.DsiContractDetailsViewModel;
import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies the archive details screen with DsiContractDetailsViewModel, a type from the shared
 * details package, not an archive-specific one.
 */
public final class DsiArchiveDetailsModule_ViewModelFactory implements c_2 {
  private final DsiArchiveDetailsModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public DsiArchiveDetailsModule_ViewModelFactory(DsiArchiveDetailsModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiArchiveDetailsModule_ViewModelFactory create(DsiArchiveDetailsModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new DsiArchiveDetailsModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiContractDetailsViewModel viewModel(DsiArchiveDetailsModule instance,
      InjectionViewModelProvider<DsiContractDetailsViewModel> provider,
      DsiArchiveDetailsActivity activity) {
    // The module's result passes through e_2.e before the cast; any other type fails here with
    // ClassCastException.
    return (DsiContractDetailsViewModel) e_2.e(instance.viewModel(provider, activity));
  }

  @Override
  public DsiContractDetailsViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiArchiveDetailsActivity) activityProvider.get());
  }
}
