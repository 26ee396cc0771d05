/*
 * Creates FetchMyConsentsInteractorImpl objects for Dagger from three providers: the banking API
 * service, the session handler and the preferences. get pulls a value from each provider on every
 * call and passes all three to newInstance, which calls the package-private constructor. create
 * only wraps the providers and does not build an interactor.
 */
package com.taltevio.erste.data.interactors.consents;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchMyConsentsInteractorImpl_Factory
    implements Factory<FetchMyConsentsInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FetchMyConsentsInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchMyConsentsInteractorImpl get() {
    // The providers must be read in the constructor's parameter order: API service, session
    // handler, preferences.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), preferencesProvider.get());
  }

  public static FetchMyConsentsInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    return new FetchMyConsentsInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, preferencesProvider);
  }

  /**
   * This public static method lets code outside the package build the interactor directly, since
   * the constructor itself is package-private.
   */
  public static FetchMyConsentsInteractorImpl newInstance(BankingApiService bankingApiService, SessionHandler sessionHandler, Preferences preferences) {
    return new FetchMyConsentsInteractorImpl(bankingApiService, sessionHandler, preferences);
  }
}
