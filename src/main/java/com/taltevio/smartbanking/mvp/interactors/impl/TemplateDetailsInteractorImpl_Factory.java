package com.taltevio.smartbanking.mvp.interactors.impl;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

/**
 * Creates a new TemplateDetailsInteractorImpl on every get(); sharing the package lets it call the
 * package-private constructor.
 */
public final class TemplateDetailsInteractorImpl_Factory implements c_2 {
  private final mb.a_2 bankingApiServiceProvider;

  public TemplateDetailsInteractorImpl_Factory(mb.a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TemplateDetailsInteractorImpl_Factory create(
      mb.a_2 bankingApiServiceProvider) {
    return new TemplateDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TemplateDetailsInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TemplateDetailsInteractorImpl(bankingApiService);
  }

  @Override
  public TemplateDetailsInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
