package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import ca.c_2;

import com.taltevio.smartbanking.handlers.SessionHandler;

import mb.a_2;

/**
 * Creates the presenter from the view and session handler held in its two fields.
 */
public final class CreditCardDetailsPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 sessionHandlerProvider;

  public CreditCardDetailsPresenter_Factory(a_2 viewProvider,
      a_2 sessionHandlerProvider) {
    this.viewProvider = viewProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public CreditCardDetailsPresenter get() {
    // Both casts fail with ClassCastException if the held objects return other types.
    return newInstance((CreditCardDetailsMvp.View) viewProvider.get(),
        (SessionHandler) sessionHandlerProvider.get());
  }

  public static CreditCardDetailsPresenter_Factory create(
      a_2 viewProvider,
      a_2 sessionHandlerProvider) {
    return new CreditCardDetailsPresenter_Factory(viewProvider, sessionHandlerProvider);
  }

  public static CreditCardDetailsPresenter newInstance(CreditCardDetailsMvp.View view,
      SessionHandler sessionHandler) {
    return new CreditCardDetailsPresenter(view, sessionHandler);
  }
}
