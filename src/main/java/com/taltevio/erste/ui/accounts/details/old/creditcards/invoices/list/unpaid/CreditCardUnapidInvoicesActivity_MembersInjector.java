/*
 * Fills the injectable fields of a CreditCardUnapidInvoicesActivity from two providers kept since
 * construction. injectMembers first hands the android injector to BaseActivity_MembersInjector and
 * then assigns the activity's viewModel field. A fresh value is drawn from each provider on every
 * call.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardUnapidInvoicesActivity_MembersInjector implements MembersInjector<CreditCardUnapidInvoicesActivity> {
  // Supplies the DispatchingAndroidInjector that injectMembers passes to the base activity's
  // injector.
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  // Supplies the view model written into the activity's viewModel field.
  private final Provider<CreditCardUnpaidInvoicesViewModel> viewModelProvider;

  public CreditCardUnapidInvoicesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CreditCardUnpaidInvoicesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreditCardUnapidInvoicesActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CreditCardUnpaidInvoicesViewModel> viewModelProvider) {
    return new CreditCardUnapidInvoicesActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreditCardUnapidInvoicesActivity instance) {
    // The base activity's field is filled first, then this activity's own field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so the field can be set without any provider. The given value, null included, is
  // written as-is into the activity's viewModel field.
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid.CreditCardUnapidInvoicesActivity.viewModel")
  public static void injectViewModel(CreditCardUnapidInvoicesActivity instance,
      CreditCardUnpaidInvoicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
