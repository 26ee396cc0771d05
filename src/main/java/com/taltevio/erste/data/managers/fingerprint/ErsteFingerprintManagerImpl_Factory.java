/*
 * Supplies ErsteFingerprintManagerImpl to Dagger, resolving a Context and a
 * FingerprintStorageManager from untyped providers on each get().
 */
package com.taltevio.erste.data.managers.fingerprint;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErsteFingerprintManagerImpl_Factory
    implements Factory {
  private final Provider contextProvider;

  private final Provider storageManagerProvider;

  public ErsteFingerprintManagerImpl_Factory(Provider contextProvider,
      Provider storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ErsteFingerprintManagerImpl get() {
    // Every call builds a new manager, whose constructor repeats the keystore, key generator and
    // cipher lookup. A provider of the wrong type throws ClassCastException here.
    return newInstance((Context) contextProvider.get(),
        (FingerprintStorageManager) storageManagerProvider.get());
  }

  public static ErsteFingerprintManagerImpl_Factory create(Provider contextProvider,
      Provider storageManagerProvider) {
    return new ErsteFingerprintManagerImpl_Factory(contextProvider, storageManagerProvider);
  }

  public static ErsteFingerprintManagerImpl newInstance(Context context, FingerprintStorageManager storageManager) {
    return new ErsteFingerprintManagerImpl(context, storageManager);
  }
}
