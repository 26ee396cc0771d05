package com.taltevio.erste.data.interactors.token.issue;

import ca.c_2;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

public final class NotifyTokenIssueWithTokenInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  public NotifyTokenIssueWithTokenInteractorImpl_Factory(
      a_2 bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public NotifyTokenIssueWithTokenInteractorImpl get() {
    // A new interactor is built on every get(). The cast throws ClassCastException if the provider
    // returns anything other than a BankingApiService.
    return newInstance((BankingApiService) bankingApiServiceProvider.get());
  }

  public static NotifyTokenIssueWithTokenInteractorImpl_Factory create(a_2 bankingApiServiceProvider) {
    return new NotifyTokenIssueWithTokenInteractorImpl_Factory(bankingApiServiceProvider);
  }

  /**
   * This factory sits in the same package because the Impl constructor is package-private.
   */
  public static NotifyTokenIssueWithTokenInteractorImpl newInstance(
      BankingApiService bankingApiService) {
    return new NotifyTokenIssueWithTokenInteractorImpl(bankingApiService);
  }
}
