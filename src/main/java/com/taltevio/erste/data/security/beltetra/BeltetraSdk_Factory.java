package com.taltevio.erste.data.security.beltetra;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

/**
 * Creates a BeltetraSdk with Preferences taken from the provider at each get call, not when the
 * factory itself is built.
 */
public final class BeltetraSdk_Factory implements Factory<BeltetraSdk> {
  private final Provider<Preferences> preferencesProvider;

  public BeltetraSdk_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BeltetraSdk get() {
    return newInstance(preferencesProvider.get());
  }

  public static BeltetraSdk_Factory create(Provider<Preferences> preferencesProvider) {
    return new BeltetraSdk_Factory(preferencesProvider);
  }

  public static BeltetraSdk newInstance(Preferences preferences) {
    return new BeltetraSdk(preferences);
  }
}
