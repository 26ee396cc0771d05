/*
 * Implements Dagger's Factory for CorporateTemplateInteractorImpl. get() asks the provider for a
 * BankingApiService on every call and passes it to newInstance, which calls the package-private
 * constructor, so each get() returns a new interactor. create wraps a provider into a factory.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateTemplateInteractorImpl_Factory implements Factory<CorporateTemplateInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public CorporateTemplateInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public CorporateTemplateInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get());
  }

  public static CorporateTemplateInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new CorporateTemplateInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static CorporateTemplateInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new CorporateTemplateInteractorImpl(bankingApiService);
  }
}
