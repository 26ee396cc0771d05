package com.taltevio.erste.data.interactors.contact;

import ca.c_2;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds UpdateClientContactDetailsInteractorImpl from two providers. Both are asked for a value
 * on every get, so each call returns a new interactor.
 */
public final class UpdateClientContactDetailsInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  public UpdateClientContactDetailsInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static UpdateClientContactDetailsInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider) {
    return new UpdateClientContactDetailsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static UpdateClientContactDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new UpdateClientContactDetailsInteractorImpl(bankingApiService, sessionHandler);
  }

  /**
   * The casts assume the providers yield a BankingApiService and a SessionHandler; any other type
   * throws ClassCastException here.
   */
  @Override
  public UpdateClientContactDetailsInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get());
  }
}
