package com.taltevio.erste.ui.accounts.details.old.loans;

import ba.b_2;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Members injector for CashLoanDetailsFragment. injectPresenter writes the presenter field
 * directly, so that field must stay visible to this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashLoanDetailsFragment_MembersInjector implements b_2<CashLoanDetailsFragment> {
  private final a_2<e_2> androidInjectorProvider;

  private final a_2<CashLoanDetailsMvp.Presenter> presenterProvider;

  public CashLoanDetailsFragment_MembersInjector(
      a_2<e_2> androidInjectorProvider,
      a_2<CashLoanDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<CashLoanDetailsFragment> create(
      a_2<e_2> androidInjectorProvider,
      a_2<CashLoanDetailsMvp.Presenter> presenterProvider) {
    return new CashLoanDetailsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashLoanDetailsFragment instance) {
    // The android injector goes in through f_2.a before the presenter field is set.
    f_2.a(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CashLoanDetailsFragment instance,
      CashLoanDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
