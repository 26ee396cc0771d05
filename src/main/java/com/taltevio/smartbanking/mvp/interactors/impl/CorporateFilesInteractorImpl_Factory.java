/*
 * Supplies CorporateFilesInteractorImpl objects to Dagger. create() wraps a Preferences provider,
 * and every get() asks that provider for a Preferences and builds a new interactor through
 * newInstance. Callers that already hold a Preferences can call newInstance directly. Each
 * interactor therefore gets its own listener fields and callback objects.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateFilesInteractorImpl_Factory implements Factory<CorporateFilesInteractorImpl> {
  private final Provider<Preferences> preferencesProvider;

  public CorporateFilesInteractorImpl_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CorporateFilesInteractorImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static CorporateFilesInteractorImpl_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new CorporateFilesInteractorImpl_Factory(preferencesProvider);
  }

  public static CorporateFilesInteractorImpl newInstance(Preferences preferences) {
    return new CorporateFilesInteractorImpl(preferences);
  }
}
