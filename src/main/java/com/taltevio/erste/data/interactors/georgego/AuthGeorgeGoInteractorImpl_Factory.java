/*
 * Dagger factory for AuthGeorgeGoInteractorImpl, whose only dependency is the banking API service.
 * get reads the service from its Provider on each call and passes it to newInstance, which invokes
 * the constructor. create builds the factory from a Provider.
 */
package com.taltevio.erste.data.interactors.georgego;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class AuthGeorgeGoInteractorImpl_Factory implements Factory<AuthGeorgeGoInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public AuthGeorgeGoInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public AuthGeorgeGoInteractorImpl get() {
    // Each call constructs a new interactor.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static AuthGeorgeGoInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new AuthGeorgeGoInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static AuthGeorgeGoInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new AuthGeorgeGoInteractorImpl(bankingApiService);
  }
}
