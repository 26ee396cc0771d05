/*
 * Dagger factory for FetchGeorgeEnrolmentDataInteractorImpl, which needs the banking API service
 * and the session handler. The two Providers are held from construction, resolved in that order by
 * get on every call, and passed to newInstance, which calls the constructor with them. create and
 * newInstance are static, so the factory or the interactor can be made without an existing factory
 * instance.
 */
package com.taltevio.erste.data.interactors.georgego;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchGeorgeEnrolmentDataInteractorImpl_Factory implements Factory<FetchGeorgeEnrolmentDataInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public FetchGeorgeEnrolmentDataInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public FetchGeorgeEnrolmentDataInteractorImpl get() {
    // Every get returns a new interactor; whether the injected dependencies are shared depends on
    // their Provider scopes.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static FetchGeorgeEnrolmentDataInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new FetchGeorgeEnrolmentDataInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static FetchGeorgeEnrolmentDataInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new FetchGeorgeEnrolmentDataInteractorImpl(bankingApiService, sessionHandler);
  }
}
