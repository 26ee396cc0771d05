package com.taltevio.erste.ui.dsi.archive.list;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

public final class DsiArchiveListModule_ViewModelFactory implements c_2 {
  private final DsiArchiveListModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public DsiArchiveListModule_ViewModelFactory(DsiArchiveListModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiArchiveListModule_ViewModelFactory create(DsiArchiveListModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new DsiArchiveListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiArchiveListViewModel viewModel(DsiArchiveListModule instance,
      InjectionViewModelProvider<DsiArchiveListViewModel> provider, DsiArchiveListActivity activity) {
    // The module's result passes through e_2.e before the cast; a wrong type fails with
    // ClassCastException.
    return (DsiArchiveListViewModel) e_2.e(instance.viewModel(provider, activity));
  }

  @Override
  public DsiArchiveListViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiArchiveListActivity) activityProvider.get());
  }
}
