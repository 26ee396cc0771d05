/*
 * Hands the activity its dependencies after creation. injectMembers first sets the base activity's
 * Android injector, then the presenter, taking a fresh get() from each provider on every call. The
 * static injectPresenter lets other generated code set the presenter field directly.
 */
package com.taltevio.erste.ui.pre_approved_loans.contract;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PreApprovedLoanContractActivity_MembersInjector implements MembersInjector<PreApprovedLoanContractActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreApprovedLoanContractMvp.Presenter> presenterProvider;

  public PreApprovedLoanContractActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreApprovedLoanContractMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreApprovedLoanContractActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreApprovedLoanContractMvp.Presenter> presenterProvider) {
    return new PreApprovedLoanContractActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The annotation records the exact field this method writes, so renaming
   * PreApprovedLoanContractActivity.presenter needs this code regenerated.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.pre_approved_loans.contract.PreApprovedLoanContractActivity.presenter")
  public static void injectPresenter(PreApprovedLoanContractActivity instance,
      PreApprovedLoanContractMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Order matters little here, but both fields are set before the activity uses them, and each
   * provider's get() may build a new instance.
   */
  @Override
  public void injectMembers(PreApprovedLoanContractActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
