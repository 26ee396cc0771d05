package com.taltevio.erste.data.interactors.corporate;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds CorporateTemplateDetailsInteractorImpl from one provider, asked again on every get.
 */
public final class CorporateTemplateDetailsInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public CorporateTemplateDetailsInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static CorporateTemplateDetailsInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new CorporateTemplateDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CorporateTemplateDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new CorporateTemplateDetailsInteractorImpl(bankingApiService);
  }

  /**
   * Each call returns a new interactor; a provider value that is not a BankingApiService throws
   * ClassCastException.
   */
  @Override
  public CorporateTemplateDetailsInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
