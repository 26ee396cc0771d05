/*
 * Dagger factory that builds a SessionLogoutInteractorImpl around a BankingApiService taken from
 * its provider. Static create and newInstance offer the same wiring without an existing factory.
 */
package com.taltevio.erste.data.interactors.session;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class SessionLogoutInteractorImpl_Factory implements Factory<SessionLogoutInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  public SessionLogoutInteractorImpl_Factory(Provider<BankingApiService> bankingApiServiceProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  @Override
  public SessionLogoutInteractorImpl get() {
    // Each call asks the provider anew and builds a new interactor, so whether interactors share
    // one service depends on the provider's scope.
    return newInstance(bankingApiServiceProvider.get());
  }

  public static SessionLogoutInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider) {
    return new SessionLogoutInteractorImpl_Factory(bankingApiServiceProvider);
  }

  public static SessionLogoutInteractorImpl newInstance(BankingApiService bankingApiService) {
    return new SessionLogoutInteractorImpl(bankingApiService);
  }
}
