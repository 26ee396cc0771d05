/*
 * Builds InvestmentFundTransactionsInteractorImpl from a banking API service and a session
 * handler, each kept as a Provider until get() is called. get() resolves both and hands them to
 * newInstance, and no instance is cached here.
 */
package com.taltevio.erste.data.interactors.funds.investment;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class InvestmentFundTransactionsInteractorImpl_Factory implements Factory<InvestmentFundTransactionsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  /**
   * Resolved alongside the API service on each get(), so the interactor receives whatever session
   * handler the provider returns at that moment.
   */
  private final Provider<SessionHandler> sessionHandlerProvider;

  public InvestmentFundTransactionsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public InvestmentFundTransactionsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static InvestmentFundTransactionsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    // Wraps both providers in constructor order without resolving them.
    return new InvestmentFundTransactionsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static InvestmentFundTransactionsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new InvestmentFundTransactionsInteractorImpl(bankingApiService, sessionHandler);
  }
}
