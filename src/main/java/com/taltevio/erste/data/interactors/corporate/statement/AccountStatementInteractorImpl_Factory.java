package com.taltevio.erste.data.interactors.corporate.statement;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds AccountStatementInteractorImpl from one provider, asked again on every get.
 */
public final class AccountStatementInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public AccountStatementInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static AccountStatementInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new AccountStatementInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static AccountStatementInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new AccountStatementInteractorImpl(bankingApiService);
  }

  /**
   * Each call returns a new interactor; a provider value that is not a BankingApiService throws
   * ClassCastException.
   */
  @Override
  public AccountStatementInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
