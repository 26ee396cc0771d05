package com.taltevio.erste.ui.dsi.archive.list;

import ca.c_2;

import com.taltevio.erste.data.interactors.dsi.DsiArchiveContractsInteractor;

import mb.a_2;

public final class DsiArchiveListViewModel_Factory implements c_2 {
  private final a_2 archiveContractsInteractorProvider;

  public DsiArchiveListViewModel_Factory(
      a_2 archiveContractsInteractorProvider) {
    this.archiveContractsInteractorProvider = archiveContractsInteractorProvider;
  }

  public static DsiArchiveListViewModel_Factory create(
      a_2 archiveContractsInteractorProvider) {
    return new DsiArchiveListViewModel_Factory(archiveContractsInteractorProvider);
  }

  public static DsiArchiveListViewModel newInstance(
      DsiArchiveContractsInteractor archiveContractsInteractor) {
    return new DsiArchiveListViewModel(archiveContractsInteractor);
  }

  @Override
  public DsiArchiveListViewModel get() {
    return newInstance((DsiArchiveContractsInteractor) archiveContractsInteractorProvider.get());
  }
}
