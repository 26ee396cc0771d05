/*
 * Dagger factory for CreditCardDetailsPresenter. get pulls a view and a session handler from its
 * providers and passes them to newInstance. newInstance calls the presenter's package-private
 * constructor, which it can reach because this class shares the presenter's package.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;

import javax.inject.Provider;

public final class CreditCardDetailsPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider sessionHandlerProvider;

  public CreditCardDetailsPresenter_Factory(Provider viewProvider,
      Provider sessionHandlerProvider) {
    this.viewProvider = viewProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public CreditCardDetailsPresenter get() {
    // Builds a new presenter on every call; nothing is cached in this class.
    return newInstance((CreditCardDetailsMvp.View) viewProvider.get(),
        (SessionHandler) sessionHandlerProvider.get());
  }

  public static CreditCardDetailsPresenter_Factory create(
      Provider viewProvider,
      Provider sessionHandlerProvider) {
    return new CreditCardDetailsPresenter_Factory(viewProvider, sessionHandlerProvider);
  }

  public static CreditCardDetailsPresenter newInstance(CreditCardDetailsMvp.View view,
      SessionHandler sessionHandler) {
    return new CreditCardDetailsPresenter(view, sessionHandler);
  }
}
