/*
 * Dagger factory for StoreUserSettingsInteractorImpl, built from a BankingApiService, a
 * SessionHandler and a Gson. Providers are held, not resolved, when the factory is made. Only get
 * pulls a value from each and calls newInstance, which runs the constructor, so two get calls give
 * two distinct interactors.
 */
package com.taltevio.erste.data.settings;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class StoreUserSettingsInteractorImpl_Factory implements
    Factory<StoreUserSettingsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;
  private final Provider<SessionHandler> sessionHandlerProvider;
  private final Provider<Gson> gsonProvider;

  public StoreUserSettingsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreUserSettingsInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry for wiring code. It only wraps the three providers and resolves none of them, so
   * nothing is fetched until get is called on the returned factory.
   */
  public static StoreUserSettingsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider, Provider<Gson> gsonProvider) {
    return new StoreUserSettingsInteractorImpl_Factory(bankingApiServiceProvider,
        sessionHandlerProvider, gsonProvider);
  }

  public static StoreUserSettingsInteractorImpl newInstance(BankingApiService bankingApiService,
      SessionHandler sessionHandler, Gson gson) {
    return new StoreUserSettingsInteractorImpl(bankingApiService, sessionHandler, gson);
  }
}
