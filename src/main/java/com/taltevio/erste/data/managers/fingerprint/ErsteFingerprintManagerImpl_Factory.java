package com.taltevio.erste.data.managers.fingerprint;

import android.content.Context;

import ca.c_2;

import mb.a_2;

/**
 * Creates a new manager on every get(). Each instance sets up its own keystore handles and cipher.
 */
public final class ErsteFingerprintManagerImpl_Factory
    implements c_2 {
  private final a_2 contextProvider;

  private final a_2 storageManagerProvider;

  public ErsteFingerprintManagerImpl_Factory(a_2 contextProvider,
      a_2 storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ErsteFingerprintManagerImpl get() {
    // The constructor expects an activity context; the provider's value is passed through as is.
    return newInstance((Context) contextProvider.get(),
        (FingerprintStorageManager) storageManagerProvider.get());
  }

  public static ErsteFingerprintManagerImpl_Factory create(a_2 contextProvider,
      a_2 storageManagerProvider) {
    return new ErsteFingerprintManagerImpl_Factory(contextProvider, storageManagerProvider);
  }

  public static ErsteFingerprintManagerImpl newInstance(Context context, FingerprintStorageManager storageManager) {
    return new ErsteFingerprintManagerImpl(context, storageManager);
  }
}
