/*
 * Creates CreditCardUnpaidInvoicesViewModel instances from a SessionHandler provider. get pulls a
 * SessionHandler on each call and passes it to newInstance, which calls the view model's
 * constructor, so each get builds a new view model.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.unpaid;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardUnpaidInvoicesViewModel_Factory implements Factory<CreditCardUnpaidInvoicesViewModel> {
  private final Provider<SessionHandler> sessionHandlerProvider;

  public CreditCardUnpaidInvoicesViewModel_Factory(Provider<SessionHandler> sessionHandlerProvider) {
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public CreditCardUnpaidInvoicesViewModel get() {
    return newInstance(sessionHandlerProvider.get());
  }

  public static CreditCardUnpaidInvoicesViewModel_Factory create(
      Provider<SessionHandler> sessionHandlerProvider) {
    return new CreditCardUnpaidInvoicesViewModel_Factory(sessionHandlerProvider);
  }

  // Builds the view model straight from a SessionHandler, without going through a provider.
  public static CreditCardUnpaidInvoicesViewModel newInstance(SessionHandler sessionHandler) {
    return new CreditCardUnpaidInvoicesViewModel(sessionHandler);
  }
}
