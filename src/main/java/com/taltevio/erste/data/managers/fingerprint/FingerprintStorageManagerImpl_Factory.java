package com.taltevio.erste.data.managers.fingerprint;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;

import mb.a_2;

public final class FingerprintStorageManagerImpl_Factory
    implements c_2 {
  private final a_2 preferencesProvider;

  public FingerprintStorageManagerImpl_Factory(a_2 preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FingerprintStorageManagerImpl get() {
    return newInstance((Preferences) preferencesProvider.get());
  }

  public static FingerprintStorageManagerImpl_Factory create(
      a_2 preferencesProvider) {
    return new FingerprintStorageManagerImpl_Factory(preferencesProvider);
  }

  public static FingerprintStorageManagerImpl newInstance(Preferences preferences) {
    return new FingerprintStorageManagerImpl(preferences);
  }
}
