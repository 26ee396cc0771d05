/*
 * Supplies UpdateClientContactDetailsInteractorImpl instances from two providers, one for the
 * banking API service and one for the session handler. The static create builds the factory around
 * those providers, and get reads each provider once per call and passes both values to
 * newInstance, which invokes the constructor.
 */
package com.taltevio.erste.data.interactors.contact;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class UpdateClientContactDetailsInteractorImpl_Factory implements Factory {
  private final Provider bankingApiServiceProvider;

  private final Provider sessionHandlerProvider;

  public UpdateClientContactDetailsInteractorImpl_Factory(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static UpdateClientContactDetailsInteractorImpl_Factory create(
      Provider bankingApiServiceProvider,
      Provider sessionHandlerProvider) {
    return new UpdateClientContactDetailsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static UpdateClientContactDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new UpdateClientContactDetailsInteractorImpl(bankingApiService, sessionHandler);
  }

  @Override
  public UpdateClientContactDetailsInteractorImpl get() {
    // Argument order matches newInstance, with the service first and the session handler second;
    // both casts rely on the raw providers yielding exactly those types.
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get());
  }
}
