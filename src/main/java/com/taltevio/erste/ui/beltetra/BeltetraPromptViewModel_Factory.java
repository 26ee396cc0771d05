package com.taltevio.erste.ui.beltetra;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;

import mb.a_2;

/**
 * Creates a new BeltetraPromptViewModel from the injected Preferences on every get(). Nothing is
 * cached here.
 */
public final class BeltetraPromptViewModel_Factory implements c_2 {
  private final a_2 preferencesProvider;

  public BeltetraPromptViewModel_Factory(a_2 preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static BeltetraPromptViewModel_Factory create(
      a_2 preferencesProvider) {
    return new BeltetraPromptViewModel_Factory(preferencesProvider);
  }

  public static BeltetraPromptViewModel newInstance(Preferences preferences) {
    return new BeltetraPromptViewModel(preferences);
  }

  @Override
  public BeltetraPromptViewModel get() {
    // The provider result must be a Preferences, or the cast throws ClassCastException.
    return newInstance((Preferences) preferencesProvider.get());
  }
}
