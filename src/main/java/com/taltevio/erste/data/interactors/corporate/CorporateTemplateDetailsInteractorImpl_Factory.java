/*
 * Supplies CorporateTemplateDetailsInteractorImpl instances from one banking API service provider;
 * create wraps the provider, and get reads it once per call and passes the result to newInstance.
 */
package com.taltevio.erste.data.interactors.corporate;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class CorporateTemplateDetailsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public CorporateTemplateDetailsInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static CorporateTemplateDetailsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new CorporateTemplateDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CorporateTemplateDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    // Lives in the same package as the interactor, which lets it reach the interactor's
    // package-private injected constructor.
    return new CorporateTemplateDetailsInteractorImpl(bankingApiService);
  }

  @Override
  public CorporateTemplateDetailsInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
