/*
 * Creates FetchInvestmentFundLegalRepresentativesInteractorImpl for injection. The stored Provider
 * of BankingApiService is resolved once per get() call and the result goes straight to the
 * constructor.
 */
package com.taltevio.erste.data.interactors.funds.investment;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInvestmentFundLegalRepresentativesInteractorImpl_Factory implements Factory<FetchInvestmentFundLegalRepresentativesInteractorImpl> {
  /**
   * Held as a Provider rather than as the service itself, so the service is not obtained until an
   * interactor is requested.
   */
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public FetchInvestmentFundLegalRepresentativesInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public FetchInvestmentFundLegalRepresentativesInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static FetchInvestmentFundLegalRepresentativesInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new FetchInvestmentFundLegalRepresentativesInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static FetchInvestmentFundLegalRepresentativesInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    // Direct constructor path shared by get(); no checks are made on the service passed in.
    return new FetchInvestmentFundLegalRepresentativesInteractorImpl(bankingApiService);
  }
}
