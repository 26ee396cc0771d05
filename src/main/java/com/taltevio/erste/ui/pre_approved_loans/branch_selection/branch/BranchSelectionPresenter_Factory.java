package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import ca.c_2;

import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch.FetchBranchListByCityInteractor;

import mb.a_2;

/**
 * Builds a BranchSelectionPresenter from a view provider and an interactor provider.
 */
public final class BranchSelectionPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 fetchBranchCitiesInteractorProvider;

  public BranchSelectionPresenter_Factory(a_2 viewProvider,
      a_2 fetchBranchCitiesInteractorProvider) {
    this.viewProvider = viewProvider;
    this.fetchBranchCitiesInteractorProvider = fetchBranchCitiesInteractorProvider;
  }

  @Override
  public BranchSelectionPresenter get() {
    // Each get() returns a new presenter. The casts assume the providers yield exactly these
    // types.
    return newInstance((BranchSelectionMvp.View) viewProvider.get(),
        (FetchBranchListByCityInteractor) fetchBranchCitiesInteractorProvider.get());
  }

  public static BranchSelectionPresenter_Factory create(
      a_2 viewProvider,
      a_2 fetchBranchCitiesInteractorProvider) {
    return new BranchSelectionPresenter_Factory(viewProvider, fetchBranchCitiesInteractorProvider);
  }

  /**
   * Builds the presenter from ready instances, without going through providers.
   */
  public static BranchSelectionPresenter newInstance(BranchSelectionMvp.View view,
      FetchBranchListByCityInteractor fetchBranchCitiesInteractor) {
    return new BranchSelectionPresenter(view, fetchBranchCitiesInteractor);
  }
}
