/*
 * Provides the screen's View. get takes the activity from its provider and returns it through the
 * module's view method, so the presenter talks to the same activity instance.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardInvoiceDetailsModule_ViewFactory implements Factory<CreditCardInvoiceDetailsMvp.View> {
  private final CreditCardInvoiceDetailsModule module;

  private final Provider<CreditCardInvoiceDetailsActivity> activityProvider;

  public CreditCardInvoiceDetailsModule_ViewFactory(CreditCardInvoiceDetailsModule module,
      Provider<CreditCardInvoiceDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardInvoiceDetailsMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static CreditCardInvoiceDetailsModule_ViewFactory create(CreditCardInvoiceDetailsModule module,
      Provider<CreditCardInvoiceDetailsActivity> activityProvider) {
    return new CreditCardInvoiceDetailsModule_ViewFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException right here.
   */
  public static CreditCardInvoiceDetailsMvp.View view(CreditCardInvoiceDetailsModule instance,
      CreditCardInvoiceDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
