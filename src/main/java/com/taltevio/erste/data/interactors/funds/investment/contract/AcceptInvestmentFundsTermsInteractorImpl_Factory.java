/*
 * Produces AcceptInvestmentFundsTermsInteractorImpl objects for Dagger, resolving the
 * BankingApiService provider once for each interactor built.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class AcceptInvestmentFundsTermsInteractorImpl_Factory implements Factory<AcceptInvestmentFundsTermsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public AcceptInvestmentFundsTermsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public AcceptInvestmentFundsTermsInteractorImpl get() {
    // Nothing is cached, so two calls give two separate interactors.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static AcceptInvestmentFundsTermsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new AcceptInvestmentFundsTermsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static AcceptInvestmentFundsTermsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    // Used by get(), and usable directly when the service is already at hand.
    return new AcceptInvestmentFundsTermsInteractorImpl(bankingApiService);
  }
}
