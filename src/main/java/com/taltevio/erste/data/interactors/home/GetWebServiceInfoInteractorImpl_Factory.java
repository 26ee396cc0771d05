/*
 * Dagger factory that builds GetWebServiceInfoInteractorImpl from a provided BankingApiService.
 * newInstance can reach the package-private constructor because it sits in the same package.
 */
package com.taltevio.erste.data.interactors.home;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class GetWebServiceInfoInteractorImpl_Factory implements Factory<GetWebServiceInfoInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public GetWebServiceInfoInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public GetWebServiceInfoInteractorImpl get() {
    // The provider is queried on every get, and each call constructs a separate interactor.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static GetWebServiceInfoInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new GetWebServiceInfoInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static GetWebServiceInfoInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new GetWebServiceInfoInteractorImpl(bankingApiService);
  }
}
