/*
 * Builds a SettingsViewModel from the stored preferences, the remote config manager and the public
 * API URL. Each value is read from its provider when get() is called and passed straight to the
 * view model's constructor.
 */
package com.taltevio.erste.ui.settings;

import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<HttpUrl> publicApiUrlProvider;

  public SettingsViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<HttpUrl> publicApiUrlProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.publicApiUrlProvider = publicApiUrlProvider;
  }

  @Override
  public SettingsViewModel get() {
    // newInstance always calls the constructor, so every get() returns a new SettingsViewModel
    // rather than a shared one.
    return newInstance(preferencesProvider.get(), remoteConfigManagerProvider.get(), publicApiUrlProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<HttpUrl> publicApiUrlProvider) {
    return new SettingsViewModel_Factory(preferencesProvider, remoteConfigManagerProvider, publicApiUrlProvider);
  }

  public static SettingsViewModel newInstance(Preferences preferences,
      RemoteConfigManager remoteConfigManager, HttpUrl publicApiUrl) {
    // Arguments go in the constructor's order, and callers that already hold the three values can
    // use this without providers.
    return new SettingsViewModel(preferences, remoteConfigManager, publicApiUrl);
  }
}
