/*
 * Builds AnalyticsConsentViewModel through its constructor, using a Preferences taken from a
 * provider. Each get() fetches a Preferences and constructs a new view model with no caching.
 * newInstance does the construction and can be called directly, without a factory.
 */
package com.taltevio.erste.ui.settings.analytics;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

public final class AnalyticsConsentViewModel_Factory implements Factory<AnalyticsConsentViewModel> {
  private final Provider<Preferences> preferencesProvider;

  public AnalyticsConsentViewModel_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static AnalyticsConsentViewModel_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new AnalyticsConsentViewModel_Factory(preferencesProvider);
  }

  public static AnalyticsConsentViewModel newInstance(Preferences preferences) {
    return new AnalyticsConsentViewModel(preferences);
  }

  @Override
  public AnalyticsConsentViewModel get() {
    return newInstance(preferencesProvider.get());
  }
}
