/*
 * Builds BranchSelectionPresenter instances for Dagger. get pulls a view and an interactor from
 * the two Providers on every call and passes them to newInstance, so each call yields a new
 * presenter. create wraps a pair of providers, and newInstance calls the constructor directly with
 * ready objects.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch.FetchBranchListByCityInteractor;

import javax.inject.Provider;

public final class BranchSelectionPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider fetchBranchCitiesInteractorProvider;

  public BranchSelectionPresenter_Factory(Provider viewProvider,
      Provider fetchBranchCitiesInteractorProvider) {
    this.viewProvider = viewProvider;
    this.fetchBranchCitiesInteractorProvider = fetchBranchCitiesInteractorProvider;
  }

  @Override
  public BranchSelectionPresenter get() {
    // Provider results are cast to the constructor's parameter types; a provider of another type
    // fails here with ClassCastException.
    return newInstance((BranchSelectionMvp.View) viewProvider.get(),
        (FetchBranchListByCityInteractor) fetchBranchCitiesInteractorProvider.get());
  }

  public static BranchSelectionPresenter_Factory create(
      Provider viewProvider,
      Provider fetchBranchCitiesInteractorProvider) {
    return new BranchSelectionPresenter_Factory(viewProvider, fetchBranchCitiesInteractorProvider);
  }

  public static BranchSelectionPresenter newInstance(BranchSelectionMvp.View view,
      FetchBranchListByCityInteractor fetchBranchCitiesInteractor) {
    return new BranchSelectionPresenter(view, fetchBranchCitiesInteractor);
  }
}
