/*
 * Builds BeltetraPromptViewModel instances whose only dependency is Preferences. Preferences is
 * looked up from the stored provider on each get() and passed to the constructor through
 * newInstance.
 */
package com.taltevio.erste.ui.beltetra;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

/**
 * Creates a new BeltetraPromptViewModel from the injected Preferences on every get(). Nothing is
 * cached here.
 */
public final class BeltetraPromptViewModel_Factory implements Factory {
  private final Provider preferencesProvider;

  public BeltetraPromptViewModel_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static BeltetraPromptViewModel_Factory create(
      Provider preferencesProvider) {
    return new BeltetraPromptViewModel_Factory(preferencesProvider);
  }

  /**
   * Static, so a caller that already holds Preferences can build the view model without going
   * through a provider.
   */
  public static BeltetraPromptViewModel newInstance(Preferences preferences) {
    return new BeltetraPromptViewModel(preferences);
  }

  @Override
  public BeltetraPromptViewModel get() {
    return newInstance((Preferences) preferencesProvider.get());
  }
}
