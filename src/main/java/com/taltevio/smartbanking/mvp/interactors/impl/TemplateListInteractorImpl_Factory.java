/*
 * Dagger factory for TemplateListInteractorImpl. Each get() builds a new interactor from the
 * BankingApiService that the wrapped provider returns.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

public final class TemplateListInteractorImpl_Factory implements Factory {
  /**
   * A raw provider, so get() casts what it returns.
   */
  private final javax.inject.Provider bankingApiServiceProvider;

  public TemplateListInteractorImpl_Factory(javax.inject.Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TemplateListInteractorImpl_Factory create(
      javax.inject.Provider bankingApiServiceProvider) {
    return new TemplateListInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TemplateListInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TemplateListInteractorImpl(bankingApiService);
  }

  @Override
  public TemplateListInteractorImpl get() {
    // The provider is queried again on every call. A value of the wrong type throws
    // ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
