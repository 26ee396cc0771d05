package com.taltevio.erste.data.interactors.retail.templates;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds a new interactor on every get call and caches nothing.
 */
public final class InternalTemplateDetailsInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public InternalTemplateDetailsInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public InternalTemplateDetailsInteractorImpl get() {
    // The cast throws ClassCastException if bankingApiServiceProvider yields anything other than a
    // BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static InternalTemplateDetailsInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider) {
    return new InternalTemplateDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * Builds directly from a ready service without going through a provider.
   */
  public static InternalTemplateDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new InternalTemplateDetailsInteractorImpl(bankingApiService);
  }
}
