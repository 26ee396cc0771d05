package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid;

import ca.c_2;

import com.taltevio.smartbanking.handlers.SessionHandler;

import mb.a_2;

/**
 * Builds a new CreditCardUnpaidInvoicesViewModel on each get(), using the SessionHandler its
 * provider yields at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardUnpaidInvoicesViewModel_Factory implements c_2<CreditCardUnpaidInvoicesViewModel> {
  private final a_2<SessionHandler> sessionHandlerProvider;

  public CreditCardUnpaidInvoicesViewModel_Factory(a_2<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public CreditCardUnpaidInvoicesViewModel get() {
    return newInstance(sessionHandlerProvider.get());
  }

  public static CreditCardUnpaidInvoicesViewModel_Factory create(
      a_2<SessionHandler> sessionHandlerProvider) {
    return new CreditCardUnpaidInvoicesViewModel_Factory(sessionHandlerProvider);
  }

  // The only dependency is the SessionHandler passed to the constructor unchanged.
  public static CreditCardUnpaidInvoicesViewModel newInstance(SessionHandler sessionHandler) {
    return new CreditCardUnpaidInvoicesViewModel(sessionHandler);
  }
}
