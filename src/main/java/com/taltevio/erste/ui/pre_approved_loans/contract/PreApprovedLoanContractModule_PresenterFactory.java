/*
 * Builds the presenter interface binding. get() obtains the concrete
 * PreApprovedLoanContractPresenter from its provider and lets the module return it as the
 * interface type. The static presenter method rejects null, so every injection site receives a
 * real presenter.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreApprovedLoanContractModule_PresenterFactory implements Factory<PreApprovedLoanContractMvp.Presenter> {
  private final PreApprovedLoanContractModule module;

  private final Provider<PreApprovedLoanContractPresenter> presenterProvider;

  public PreApprovedLoanContractModule_PresenterFactory(PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Whether repeated calls share one presenter depends entirely on presenterProvider; this factory
   * adds no caching.
   */
  @Override
  public PreApprovedLoanContractMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static PreApprovedLoanContractModule_PresenterFactory create(
      PreApprovedLoanContractModule module,
      Provider<PreApprovedLoanContractPresenter> presenterProvider) {
    return new PreApprovedLoanContractModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Throws NullPointerException if the module passes back null instead of the concrete presenter.
   */
  public static PreApprovedLoanContractMvp.Presenter presenter(PreApprovedLoanContractModule instance,
      PreApprovedLoanContractPresenter presenter) {
    return Preconditions.checkNotNull(instance.presenter(presenter));
  }
}
