package com.taltevio.erste.data.interactors.credit_cards.authorizations;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds FetchCreditCardPendingAuthorizationInteractorImpl from one provider and keeps no instance
 * of its own.
 */
public final class FetchCreditCardPendingAuthorizationInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public FetchCreditCardPendingAuthorizationInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static FetchCreditCardPendingAuthorizationInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new FetchCreditCardPendingAuthorizationInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Takes the service directly, so callers that already hold a BankingApiService can skip the
   * provider.
   */
  public static FetchCreditCardPendingAuthorizationInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new FetchCreditCardPendingAuthorizationInteractorImpl(bankingApiService);
  }

  @Override
  public FetchCreditCardPendingAuthorizationInteractorImpl get() {
    // A new interactor is built on every call. The cast fails with ClassCastException if the
    // provider yields anything but a BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
