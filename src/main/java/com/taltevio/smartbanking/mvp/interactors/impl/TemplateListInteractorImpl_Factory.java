package com.taltevio.smartbanking.mvp.interactors.impl;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

/**
 * Creates a new TemplateListInteractorImpl on every get(); sharing the package lets it call the
 * package-private constructor.
 */
public final class TemplateListInteractorImpl_Factory implements c_2 {
  private final mb.a_2 bankingApiServiceProvider;

  public TemplateListInteractorImpl_Factory(mb.a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static TemplateListInteractorImpl_Factory create(
      mb.a_2 bankingApiServiceProvider) {
    return new TemplateListInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static TemplateListInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new TemplateListInteractorImpl(bankingApiService);
  }

  @Override
  public TemplateListInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }
}
