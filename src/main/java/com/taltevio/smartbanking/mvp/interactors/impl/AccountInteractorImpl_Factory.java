/*
 * Supplies AccountInteractorImpl objects to Dagger. Each get() asks the stored provider for a
 * Preferences and passes it to the constructor, so every call yields a new interactor. newInstance
 * builds one from a Preferences the caller already holds.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInteractorImpl_Factory implements Factory<AccountInteractorImpl> {
  private final Provider<Preferences> preferencesProvider;

  public AccountInteractorImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountInteractorImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static AccountInteractorImpl_Factory create(Provider<Preferences> preferencesProvider) {
    return new AccountInteractorImpl_Factory(preferencesProvider);
  }

  public static AccountInteractorImpl newInstance(Preferences preferences) {
    return new AccountInteractorImpl(preferences);
  }
}
