/*
 * Supplies FingerprintStorageManagerImpl to Dagger from one Preferences provider.
 */
package com.taltevio.erste.data.managers.fingerprint;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

public final class FingerprintStorageManagerImpl_Factory
    implements Factory {
  private final Provider preferencesProvider;

  public FingerprintStorageManagerImpl_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FingerprintStorageManagerImpl get() {
    // Resolves Preferences on every call and returns a new storage manager. A provider of another
    // type fails with ClassCastException.
    return newInstance((Preferences) preferencesProvider.get());
  }

  public static FingerprintStorageManagerImpl_Factory create(
      Provider preferencesProvider) {
    return new FingerprintStorageManagerImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path that get() delegates to.
   */
  public static FingerprintStorageManagerImpl newInstance(Preferences preferences) {
    return new FingerprintStorageManagerImpl(preferences);
  }
}
