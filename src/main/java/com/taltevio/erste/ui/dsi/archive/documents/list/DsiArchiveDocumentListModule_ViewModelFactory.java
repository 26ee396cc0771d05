/*
 * Produces the DsiArchiveDocumentListViewModel by calling DsiArchiveDocumentListModule.viewModel
 * with an InjectionViewModelProvider and the owning DsiArchiveDocumentListActivity. get() pulls
 * both from its providers, casts them and forwards them with the stored module to the static
 * viewModel method. That method passes the result through Preconditions.checkNotNullFromProvides,
 * which rejects a null.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DsiArchiveDocumentListModule_ViewModelFactory implements Factory {
  private final DsiArchiveDocumentListModule module;

  private final Provider providerProvider;

  private final Provider activityProvider;

  public DsiArchiveDocumentListModule_ViewModelFactory(DsiArchiveDocumentListModule module,
      Provider providerProvider,
      Provider activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiArchiveDocumentListModule_ViewModelFactory create(
      DsiArchiveDocumentListModule module,
      Provider providerProvider,
      Provider activityProvider) {
    return new DsiArchiveDocumentListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiArchiveDocumentListViewModel viewModel(DsiArchiveDocumentListModule instance,
      InjectionViewModelProvider<DsiArchiveDocumentListViewModel> provider,
      DsiArchiveDocumentListActivity activity) {
    // The module's result goes through Preconditions.e before the cast; a wrong type fails with
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  /**
   * Each call re-reads both providers; no view model is remembered between calls.
   */
  @Override
  public DsiArchiveDocumentListViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiArchiveDocumentListActivity) activityProvider.get());
  }
}
