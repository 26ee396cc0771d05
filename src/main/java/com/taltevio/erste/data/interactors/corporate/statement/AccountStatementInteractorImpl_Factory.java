/*
 * Supplies AccountStatementInteractorImpl instances from one banking API service provider: create
 * wraps the provider, and get reads it once per call and hands the result to newInstance.
 */
package com.taltevio.erste.data.interactors.corporate.statement;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class AccountStatementInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public AccountStatementInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static AccountStatementInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new AccountStatementInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Can be called directly with an existing service to build an interactor without going through a
   * provider.
   */
  public static AccountStatementInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new AccountStatementInteractorImpl(bankingApiService);
  }

  @Override
  public AccountStatementInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
