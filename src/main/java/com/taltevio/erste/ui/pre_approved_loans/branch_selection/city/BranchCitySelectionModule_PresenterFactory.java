/*
 * Supplies the city presenter interface by passing the concrete BranchCitySelectionPresenter from
 * its Provider through the module's presenter method. Each get asks the provider again, so sharing
 * depends on that provider.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BranchCitySelectionModule_PresenterFactory implements Factory {
  private final BranchCitySelectionModule module;

  private final Provider presenterProvider;

  public BranchCitySelectionModule_PresenterFactory(BranchCitySelectionModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BranchCitySelectionMvp.Presenter get() {
    return presenter(module, (BranchCitySelectionPresenter) presenterProvider.get());
  }

  public static BranchCitySelectionModule_PresenterFactory create(
      BranchCitySelectionModule module,
      Provider presenterProvider) {
    return new BranchCitySelectionModule_PresenterFactory(module, presenterProvider);
  }

  public static BranchCitySelectionMvp.Presenter presenter(BranchCitySelectionModule instance,
      BranchCitySelectionPresenter presenter) {
    // The module method returns its argument, and the null check rejects a null result before it
    // is handed out.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
