/*
 * Supplies the DsiArchiveListViewModel by delegating to DsiArchiveListModule.viewModel. get()
 * reads an InjectionViewModelProvider and the DsiArchiveListActivity from its providers and casts
 * them. It then passes both, with the stored module, to the static viewModel method. That method
 * wraps the module's result in Preconditions.checkNotNullFromProvides, so a null result fails
 * here.
 */
package com.taltevio.erste.ui.dsi.archive.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiArchiveListModule_ViewModelFactory implements Factory {
  private final DsiArchiveListModule module;

  private final Provider providerProvider;

  private final Provider activityProvider;

  public DsiArchiveListModule_ViewModelFactory(DsiArchiveListModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiArchiveListModule_ViewModelFactory create(DsiArchiveListModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new DsiArchiveListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiArchiveListViewModel viewModel(DsiArchiveListModule instance,
      InjectionViewModelProvider<DsiArchiveListViewModel> provider, DsiArchiveListActivity activity) {
    // The module's result passes through Preconditions.e before the cast; a wrong type fails with
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  /**
   * Both providers and the module method run anew on each call, because this factory keeps no
   * result.
   */
  @Override
  public DsiArchiveListViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiArchiveListActivity) activityProvider.get());
  }
}
