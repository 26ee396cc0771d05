/*
 * Constructs BankingUrlImpl from Preferences supplied by a provider. get() fetches the Preferences
 * and hands them to newInstance, which callers already holding Preferences can use directly.
 */
package com.taltevio.erste.di.modules.bankingmodule;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

/**
 * Builds BankingUrlImpl directly, bypassing BankingHostModule and
 * Preconditions.checkNotNullFromProvides. A constructor result is never null.
 */
public final class BankingUrlImpl_Factory implements Factory {
  private final Provider preferencesProvider;

  public BankingUrlImpl_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Yields a new BankingUrlImpl on each call, and its return type is the concrete class rather
   * than BankingUrl.
   */
  @Override
  public BankingUrlImpl get() {
    return newInstance((Preferences) preferencesProvider.get());
  }

  public static BankingUrlImpl_Factory create(Provider preferencesProvider) {
    return new BankingUrlImpl_Factory(preferencesProvider);
  }

  public static BankingUrlImpl newInstance(Preferences preferences) {
    return new BankingUrlImpl(preferences);
  }
}
