/*
 * Builds InternalTemplateDetailsInteractorImpl for Dagger from a provider of BankingApiService.
 * get takes a service from the provider and passes it to the static newInstance, which calls the
 * package-private constructor. create and the public constructor only wrap the provider.
 */
package com.taltevio.erste.data.interactors.retail.templates;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class InternalTemplateDetailsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public InternalTemplateDetailsInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public InternalTemplateDetailsInteractorImpl get() {
    // The provider is untyped, so a wrong service type shows up here as a ClassCastException, not
    // when the factory is built.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static InternalTemplateDetailsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider) {
    return new InternalTemplateDetailsInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static InternalTemplateDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new InternalTemplateDetailsInteractorImpl(bankingApiService);
  }
}
