package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the BranchCitySelectionPresenter from the provider under the Presenter interface, by way
 * of the module.
 */
public final class BranchCitySelectionModule_PresenterFactory implements c_2 {
  private final BranchCitySelectionModule module;

  private final a_2 presenterProvider;

  public BranchCitySelectionModule_PresenterFactory(BranchCitySelectionModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BranchCitySelectionMvp.Presenter get() {
    // The cast assumes the provider yields a BranchCitySelectionPresenter and throws otherwise.
    return presenter(module, (BranchCitySelectionPresenter) presenterProvider.get());
  }

  public static BranchCitySelectionModule_PresenterFactory create(
      BranchCitySelectionModule module,
      a_2 presenterProvider) {
    return new BranchCitySelectionModule_PresenterFactory(module, presenterProvider);
  }

  public static BranchCitySelectionMvp.Presenter presenter(BranchCitySelectionModule instance,
      BranchCitySelectionPresenter presenter) {
    return (BranchCitySelectionMvp.Presenter) e_2.e(instance.presenter(presenter));
  }
}
