package com.taltevio.erste.data.interactors.georgego;

import ca.c_2;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import mb.a_2;

/**
 * Builds FetchGeorgeEnrolmentDataInteractorImpl from API service and session handler providers,
 * asking both again on every get().
 */
public final class FetchGeorgeEnrolmentDataInteractorImpl_Factory implements c_2<FetchGeorgeEnrolmentDataInteractorImpl> {
  private final a_2<BankingApiService> bankingApiServiceProvider;

  private final a_2<SessionHandler> sessionHandlerProvider;

  public FetchGeorgeEnrolmentDataInteractorImpl_Factory(
      a_2<BankingApiService> bankingApiServiceProvider,
      a_2<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public FetchGeorgeEnrolmentDataInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static FetchGeorgeEnrolmentDataInteractorImpl_Factory create(
      a_2<BankingApiService> bankingApiServiceProvider,
      a_2<SessionHandler> sessionHandlerProvider) {
    return new FetchGeorgeEnrolmentDataInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  /**
   * Argument order must match the constructor: service first, then session handler.
   */
  public static FetchGeorgeEnrolmentDataInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new FetchGeorgeEnrolmentDataInteractorImpl(bankingApiService, sessionHandler);
  }
}
