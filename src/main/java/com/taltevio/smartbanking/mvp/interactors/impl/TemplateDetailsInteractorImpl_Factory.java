/*
 * Dagger factory for TemplateDetailsInteractorImpl. Each get() creates a fresh interactor around a
 * BankingApiService pulled from the wrapped provider.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

public final class TemplateDetailsInteractorImpl_Factory implements Factory {
  /**
   * A raw provider, so the value it returns is cast in get().
   */
  private final javax.inject.Provider bankingApiServiceProvider;

  public TemplateDetailsInteractorImpl_Factory(javax.inject.Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TemplateDetailsInteractorImpl_Factory create(
      javax.inject.Provider bankingApiServiceProvider) {
    return new TemplateDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TemplateDetailsInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TemplateDetailsInteractorImpl(bankingApiService);
  }

  @Override
  public TemplateDetailsInteractorImpl get() {
    // The provider is queried on every call. A value of the wrong type throws ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
