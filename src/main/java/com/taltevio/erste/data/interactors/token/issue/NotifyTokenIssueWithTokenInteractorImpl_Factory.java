/*
 * Builds NotifyTokenIssueWithTokenInteractorImpl objects for Dagger: create wraps a provider of
 * BankingApiService, and each get call asks that provider for a service and passes it to
 * newInstance, which calls the package-private constructor.
 */
package com.taltevio.erste.data.interactors.token.issue;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class NotifyTokenIssueWithTokenInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  public NotifyTokenIssueWithTokenInteractorImpl_Factory(
      Provider bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public NotifyTokenIssueWithTokenInteractorImpl get() {
    // The provider is raw, so this cast types its result; a provider yielding another type fails
    // here with ClassCastException.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static NotifyTokenIssueWithTokenInteractorImpl_Factory create(Provider bankingApiServiceProvider) {
    return new NotifyTokenIssueWithTokenInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static NotifyTokenIssueWithTokenInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new NotifyTokenIssueWithTokenInteractorImpl(bankingApiService);
  }
}
