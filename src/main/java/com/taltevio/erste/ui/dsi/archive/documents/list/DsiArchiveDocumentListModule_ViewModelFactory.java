package com.taltevio.erste.ui.dsi.archive.documents.list;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

public final class DsiArchiveDocumentListModule_ViewModelFactory implements c_2 {
  private final DsiArchiveDocumentListModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public DsiArchiveDocumentListModule_ViewModelFactory(DsiArchiveDocumentListModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static DsiArchiveDocumentListModule_ViewModelFactory create(
      DsiArchiveDocumentListModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new DsiArchiveDocumentListModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static DsiArchiveDocumentListViewModel viewModel(DsiArchiveDocumentListModule instance,
      InjectionViewModelProvider<DsiArchiveDocumentListViewModel> provider,
      DsiArchiveDocumentListActivity activity) {
    // The module's result goes through e_2.e before the cast; a wrong type fails with
    // ClassCastException.
    return (DsiArchiveDocumentListViewModel) e_2.e(instance.viewModel(provider, activity));
  }

  @Override
  public DsiArchiveDocumentListViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (DsiArchiveDocumentListActivity) activityProvider.get());
  }
}
