/*
 * Sets the injectable fields of a CashLoanDetailsFragment, an android injector and a
 * CashLoanDetailsMvp.Presenter, from providers stored at construction. Each injectMembers call
 * draws new values from both providers. The fragment therefore receives whatever the providers
 * return at that moment.
 */
package com.taltevio.erste.ui.accounts.details.old.loans;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashLoanDetailsFragment_MembersInjector implements MembersInjector<CashLoanDetailsFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  // Supplies the presenter assigned to the fragment's presenter field.
  private final Provider<CashLoanDetailsMvp.Presenter> presenterProvider;

  public CashLoanDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CashLoanDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<CashLoanDetailsFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CashLoanDetailsMvp.Presenter> presenterProvider) {
    return new CashLoanDetailsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashLoanDetailsFragment instance) {
    // The android injector goes in through DaggerFragment_MembersInjector.injectAndroidInjector before the presenter field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the given presenter, null included, as-is into the fragment's presenter field. It is
  // static so the field can be set without a provider.
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.details.old.loans.CashLoanDetailsFragment.presenter")
  public static void injectPresenter(CashLoanDetailsFragment instance,
      CashLoanDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
