package com.taltevio.erste.data.interactors.contact;

import ca.c_2;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds FetchClientContactDetailsInteractorImpl from two providers. Both are asked for a value on
 * every get, so each call returns a new interactor.
 */
public final class FetchClientContactDetailsInteractorImpl_Factory implements c_2 {
  private final a_2 bankingApiServiceProvider;

  private final a_2 sessionHandlerProvider;

  public FetchClientContactDetailsInteractorImpl_Factory(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  public static FetchClientContactDetailsInteractorImpl_Factory create(
      a_2 bankingApiServiceProvider,
      a_2 sessionHandlerProvider) {
    return new FetchClientContactDetailsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static FetchClientContactDetailsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new FetchClientContactDetailsInteractorImpl(bankingApiService, sessionHandler);
  }

  /**
   * The casts assume the providers yield a BankingApiService and a SessionHandler; any other type
   * throws ClassCastException here.
   */
  @Override
  public FetchClientContactDetailsInteractorImpl get() {
    return newInstance((BankingApiService) bankingApiServiceProvider.get(),
        (SessionHandler) sessionHandlerProvider.get());
  }
}
