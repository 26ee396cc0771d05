/*
 * Dagger factory for StoreUserEmailSettingsInteractorImpl, which depends on a BankingApiService, a
 * SessionHandler and a Gson instance. The three providers are stored unresolved. get resolves all
 * three and hands them to newInstance, so every call yields a fresh interactor. How long the Gson,
 * service and handler objects live is decided by whatever supplies the providers.
 */
package com.taltevio.erste.data.settings;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class StoreUserEmailSettingsInteractorImpl_Factory implements
    Factory<StoreUserEmailSettingsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;
  private final Provider<SessionHandler> sessionHandlerProvider;
  private final Provider<Gson> gsonProvider;

  public StoreUserEmailSettingsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreUserEmailSettingsInteractorImpl get() {
    // The argument order here must match the constructor of StoreUserEmailSettingsInteractorImpl:
    // service, then session handler, then Gson.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), gsonProvider.get());
  }

  public static StoreUserEmailSettingsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Gson> gsonProvider) {
    return new StoreUserEmailSettingsInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, gsonProvider);
  }

  public static StoreUserEmailSettingsInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler, Gson gson) {
    return new StoreUserEmailSettingsInteractorImpl(bankingApiService, sessionHandler, gson);
  }
}
