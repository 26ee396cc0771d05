/*
 * Dagger factory that builds MobileTokenInteractorImpl from a Preferences provider and a
 * BankingApiService provider, either through get() or directly through newInstance.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

public final class MobileTokenInteractorImpl_Factory implements Factory {
  /**
   * The providers are raw types, so get() has to cast what they return.
   */
  private final javax.inject.Provider preferencesProvider;
  private final javax.inject.Provider bankingApiServiceProvider;

  public MobileTokenInteractorImpl_Factory(javax.inject.Provider preferencesProvider,
      javax.inject.Provider bankingApiServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static MobileTokenInteractorImpl_Factory create(javax.inject.Provider preferencesProvider,
      javax.inject.Provider bankingApiServiceProvider) {
    return new MobileTokenInteractorImpl_Factory(preferencesProvider, bankingApiServiceProvider);
  }

  public static MobileTokenInteractorImpl newInstance(Preferences preferences,
      BankingApiService bankingApiService) {
    return new MobileTokenInteractorImpl(preferences, bankingApiService);
  }

  @Override
  public MobileTokenInteractorImpl get() {
    // Both providers are queried on every call and a new interactor is built each time; a provider
    // returning the wrong type fails here with ClassCastException.
    return newInstance((Preferences) preferencesProvider.get(),
        (BankingApiService) bankingApiServiceProvider.get());
  }
}
