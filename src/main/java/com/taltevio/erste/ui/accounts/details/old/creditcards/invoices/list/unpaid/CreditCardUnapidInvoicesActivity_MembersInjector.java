package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Members injector for CreditCardUnapidInvoicesActivity. It assigns fields directly, so viewModel
 * must stay non-private and keep its name.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardUnapidInvoicesActivity_MembersInjector implements b_2<CreditCardUnapidInvoicesActivity> {
  private final a_2<e_2> androidInjectorProvider;

  private final a_2<CreditCardUnpaidInvoicesViewModel> viewModelProvider;

  public CreditCardUnapidInvoicesActivity_MembersInjector(
      a_2<e_2> androidInjectorProvider,
      a_2<CreditCardUnpaidInvoicesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<CreditCardUnapidInvoicesActivity> create(
      a_2<e_2> androidInjectorProvider,
      a_2<CreditCardUnpaidInvoicesViewModel> viewModelProvider) {
    return new CreditCardUnapidInvoicesActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreditCardUnapidInvoicesActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(CreditCardUnapidInvoicesActivity instance,
      CreditCardUnpaidInvoicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
