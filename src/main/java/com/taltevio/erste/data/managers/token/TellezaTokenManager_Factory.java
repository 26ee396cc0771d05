/*
 * Wires TellezaTokenManager for injection from the Android context, a license key String, the SDK
 * ServerInfo, a TokenConfiguration, a TellezaTokenRecoveryManager and Preferences. The constructor
 * and create only store the providers. get resolves the providers and calls newInstance, and
 * newInstance calls the manager's constructor with values it is handed directly.
 */
package com.taltevio.erste.data.managers.token;

import android.content.Context;

import com.taltevio.erste.data.managers.token.recovery.TellezaTokenRecoveryManager;
import com.taltevio.erste.data.storage.Preferences;

import dagger.internal.Factory;

import hr.telleza.android.tokenfacadesdk.ServerInfo;

import javax.inject.Provider;

/**
 * Builds a new TellezaTokenManager on every get call, fetching all six dependencies from their
 * providers at that moment.
 */
public final class TellezaTokenManager_Factory implements Factory<TellezaTokenManager> {
  /**
   * Java evaluates the get arguments left to right, so the providers are called in this field
   * order on each get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> licenseKeyProvider;

  private final Provider<ServerInfo> serverInfoProvider;

  private final Provider<TokenConfiguration> tokenConfigurationProvider;

  private final Provider<TellezaTokenRecoveryManager> recoveryManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public TellezaTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> licenseKeyProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<TokenConfiguration> tokenConfigurationProvider,
      Provider<TellezaTokenRecoveryManager> recoveryManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.licenseKeyProvider = licenseKeyProvider;
    this.serverInfoProvider = serverInfoProvider;
    this.tokenConfigurationProvider = tokenConfigurationProvider;
    this.recoveryManagerProvider = recoveryManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TellezaTokenManager get() {
    // Arguments follow the TellezaTokenManager constructor order: context, license key, server
    // info, token configuration, recovery manager, preferences.
    return newInstance(contextProvider.get(), licenseKeyProvider.get(), serverInfoProvider.get(), tokenConfigurationProvider.get(), recoveryManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; it returns a factory holding the same providers.
   */
  public static TellezaTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> licenseKeyProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<TokenConfiguration> tokenConfigurationProvider,
      Provider<TellezaTokenRecoveryManager> recoveryManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new TellezaTokenManager_Factory(contextProvider, licenseKeyProvider, serverInfoProvider, tokenConfigurationProvider, recoveryManagerProvider, preferencesProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller can build a manager without any provider
   * graph.
   */
  public static TellezaTokenManager newInstance(Context context, String licenseKey,
      ServerInfo serverInfo, TokenConfiguration tokenConfiguration,
      TellezaTokenRecoveryManager recoveryManager, Preferences preferences) {
    // Passes the arguments unchanged and in the same order, with no null checks here, unlike the
    // module factories that use checkNotNullFromProvides.
    return new TellezaTokenManager(context, licenseKey, serverInfo, tokenConfiguration, recoveryManager, preferences);
  }
}
