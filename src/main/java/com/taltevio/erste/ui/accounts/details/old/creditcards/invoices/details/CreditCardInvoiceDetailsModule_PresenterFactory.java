/*
 * Provides the presenter interface. get resolves the concrete CreditCardInvoiceDetailsPresenter
 * from its provider and passes it through the module's presenter method, which returns it
 * unchanged.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardInvoiceDetailsModule_PresenterFactory implements Factory<CreditCardInvoiceDetailsMvp.Presenter> {
  private final CreditCardInvoiceDetailsModule module;

  private final Provider<CreditCardInvoiceDetailsPresenter> presenterProvider;

  public CreditCardInvoiceDetailsModule_PresenterFactory(CreditCardInvoiceDetailsModule module,
      Provider<CreditCardInvoiceDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreditCardInvoiceDetailsMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static CreditCardInvoiceDetailsModule_PresenterFactory create(CreditCardInvoiceDetailsModule module,
      Provider<CreditCardInvoiceDetailsPresenter> presenterProvider) {
    return new CreditCardInvoiceDetailsModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null instead of handing a null
   * presenter on.
   */
  public static CreditCardInvoiceDetailsMvp.Presenter presenter(CreditCardInvoiceDetailsModule instance,
      CreditCardInvoiceDetailsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
