/*
 * Creates a DsiArchiveListViewModel whose only dependency is a DsiArchiveContractsInteractor.
 * get() reads it from the single provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.taltevio.erste.ui.dsi.archive.list;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.dsi.DsiArchiveContractsInteractor;

import javax.inject.Provider;

public final class DsiArchiveListViewModel_Factory implements Factory {
  private final Provider archiveContractsInteractorProvider;

  public DsiArchiveListViewModel_Factory(
      Provider archiveContractsInteractorProvider) {
    this.archiveContractsInteractorProvider = archiveContractsInteractorProvider;
  }

  public static DsiArchiveListViewModel_Factory create(
      Provider archiveContractsInteractorProvider) {
    return new DsiArchiveListViewModel_Factory(archiveContractsInteractorProvider);
  }

  public static DsiArchiveListViewModel newInstance(
      DsiArchiveContractsInteractor archiveContractsInteractor) {
    return new DsiArchiveListViewModel(archiveContractsInteractor);
  }

  /**
   * A new view model is constructed on every call; a provider value of another type fails at the
   * cast.
   */
  @Override
  public DsiArchiveListViewModel get() {
    return newInstance((DsiArchiveContractsInteractor) archiveContractsInteractorProvider.get());
  }
}
