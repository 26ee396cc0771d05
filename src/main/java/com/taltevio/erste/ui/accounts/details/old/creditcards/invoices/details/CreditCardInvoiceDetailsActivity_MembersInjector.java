/*
 * Fills the injected fields of CreditCardInvoiceDetailsActivity from two providers, one for the
 * BaseActivity android injector and one for the presenter.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreditCardInvoiceDetailsActivity_MembersInjector implements MembersInjector<CreditCardInvoiceDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreditCardInvoiceDetailsMvp.Presenter> presenterProvider;

  public CreditCardInvoiceDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditCardInvoiceDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardInvoiceDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditCardInvoiceDetailsMvp.Presenter> presenterProvider) {
    return new CreditCardInvoiceDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The BaseActivity field is set before the presenter. Each call takes a fresh get() from both
   * providers, so whether the presenter instance is shared depends on how its provider is scoped.
   */
  @Override
  public void injectMembers(CreditCardInvoiceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because presenter is package-private in the
   * activity and this class is in the same package.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details.CreditCardInvoiceDetailsActivity.presenter")
  public static void injectPresenter(CreditCardInvoiceDetailsActivity instance,
      CreditCardInvoiceDetailsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
