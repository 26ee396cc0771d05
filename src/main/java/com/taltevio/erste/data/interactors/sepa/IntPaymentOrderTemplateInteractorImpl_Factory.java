package com.taltevio.erste.data.interactors.sepa;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * A new interactor is built per get call, so callers never share one through this factory.
 */
public final class IntPaymentOrderTemplateInteractorImpl_Factory implements c_2 {
  private final a_2 apiServiceProvider;

  public IntPaymentOrderTemplateInteractorImpl_Factory(
      a_2 apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntPaymentOrderTemplateInteractorImpl get() {
    // The cast throws ClassCastException if apiServiceProvider yields something other than a
    // BankingApiService.
    return newInstance((BankingApiService) apiServiceProvider.get());
  }

  public static IntPaymentOrderTemplateInteractorImpl_Factory create(
      a_2 apiServiceProvider) {
    return new IntPaymentOrderTemplateInteractorImpl_Factory(apiServiceProvider);
  }

  public static IntPaymentOrderTemplateInteractorImpl newInstance(BankingApiService apiService) {
    return new IntPaymentOrderTemplateInteractorImpl(apiService);
  }
}
