/*
 * Dagger factory that builds a FetchUserEmailSettingsInteractorImpl from a BankingApiService and a
 * SessionHandler. The providers are stored at construction and asked for values only inside get,
 * so each get call constructs a new interactor from whatever the providers return at that moment.
 * create and newInstance are static entry points for wiring code that holds either providers or
 * ready dependencies.
 */
package com.taltevio.erste.data.settings;

import dagger.internal.Factory;

import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchUserEmailSettingsInteractorImpl_Factory implements
    Factory<FetchUserEmailSettingsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public FetchUserEmailSettingsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  @Override
  public FetchUserEmailSettingsInteractorImpl get() {
    // Arguments are pulled in constructor order: the API service first, then the session handler.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get());
  }

  public static FetchUserEmailSettingsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new FetchUserEmailSettingsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider);
  }

  public static FetchUserEmailSettingsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler) {
    return new FetchUserEmailSettingsInteractorImpl(bankingApiService, sessionHandler);
  }
}
