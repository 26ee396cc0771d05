/*
 * Provides the screen's error listener. get takes the activity from its provider and passes it,
 * together with the module, to the static errorListener method, which calls the module.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class CreditCardInvoiceDetailsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final CreditCardInvoiceDetailsModule module;

  private final Provider<CreditCardInvoiceDetailsActivity> activityProvider;

  public CreditCardInvoiceDetailsModule_ErrorListenerFactory(
      CreditCardInvoiceDetailsModule module,
      Provider<CreditCardInvoiceDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static CreditCardInvoiceDetailsModule_ErrorListenerFactory create(
      CreditCardInvoiceDetailsModule module,
      Provider<CreditCardInvoiceDetailsActivity> activityProvider) {
    return new CreditCardInvoiceDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null listener.
   */
  public static BaseMvp.ErrorListener errorListener(
      CreditCardInvoiceDetailsModule instance,
      CreditCardInvoiceDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
