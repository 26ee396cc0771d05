/*
 * Creates FetchInvestmentFundsContractInfoInteractorImpl from two providers, one for
 * BankingApiService and one for SessionHandler. Nothing is resolved at construction. get() fetches
 * both and passes them through newInstance to the constructor, producing a new interactor on every
 * call.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInvestmentFundsContractInfoInteractorImpl_Factory implements Factory<FetchInvestmentFundsContractInfoInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public FetchInvestmentFundsContractInfoInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public FetchInvestmentFundsContractInfoInteractorImpl get() {
    // The API service is fetched before the session handler, in the order the constructor takes
    // them.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static FetchInvestmentFundsContractInfoInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    // Only stores the providers, so any failure from resolving them surfaces later, in get().
    return new FetchInvestmentFundsContractInfoInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static FetchInvestmentFundsContractInfoInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new FetchInvestmentFundsContractInfoInteractorImpl(bankingApiService, sessionHandler);
  }
}
