package com.taltevio.smartbanking.mvp.interactors.impl;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.retrofit.BankingApiService;

/**
 * Builds MobileTokenInteractorImpl; every get() call creates a new interactor rather than reusing
 * one.
 */
public final class MobileTokenInteractorImpl_Factory implements c_2 {
  private final mb.a_2 preferencesProvider;
  private final mb.a_2 bankingApiServiceProvider;

  public MobileTokenInteractorImpl_Factory(mb.a_2 preferencesProvider,
      mb.a_2 bankingApiServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bankingApiServiceProvider = bankingApiServiceProvider;
  }

  public static MobileTokenInteractorImpl_Factory create(mb.a_2 preferencesProvider,
      mb.a_2 bankingApiServiceProvider) {
    return new MobileTokenInteractorImpl_Factory(preferencesProvider, bankingApiServiceProvider);
  }

  public static MobileTokenInteractorImpl newInstance(Preferences preferences,
      BankingApiService bankingApiService) {
    return new MobileTokenInteractorImpl(preferences, bankingApiService);
  }

  /**
   * Casts whatever the two stored objects return; a value of another type fails here with
   * ClassCastException, not at factory construction.
   */
  @Override
  public MobileTokenInteractorImpl get() {
    return newInstance((Preferences) preferencesProvider.get(),
        (BankingApiService) bankingApiServiceProvider.get());
  }
}
