/*
 * Supplies a TellezaTokenRecoveryManager by fetching the license key, server info and token
 * configuration from their providers. It passes them, with the module, to the module's
 * recoveryManager method. Each get call fetches all three values anew and calls the module again,
 * since nothing is cached here.
 */
package com.taltevio.erste.data.managers.token;

import com.taltevio.erste.data.managers.token.recovery.TellezaTokenRecoveryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.telleza.android.tokenfacadesdk.ServerInfo;

import javax.inject.Provider;

public final class TokenManagerModule_RecoveryManagerFactory implements Factory<TellezaTokenRecoveryManager> {
  private final TokenManagerModule module;

  private final Provider<String> licenseKeyProvider;

  private final Provider<ServerInfo> serverInfoProvider;

  private final Provider<TokenConfiguration> tokenConfigurationProvider;

  public TokenManagerModule_RecoveryManagerFactory(TokenManagerModule module,
      Provider<String> licenseKeyProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<TokenConfiguration> tokenConfigurationProvider) {
    this.module = module;
    this.licenseKeyProvider = licenseKeyProvider;
    this.serverInfoProvider = serverInfoProvider;
    this.tokenConfigurationProvider = tokenConfigurationProvider;
  }

  @Override
  public TellezaTokenRecoveryManager get() {
    // The providers are called in argument order: license key, server info, token configuration.
    return recoveryManager(module, licenseKeyProvider.get(), serverInfoProvider.get(), tokenConfigurationProvider.get());
  }

  public static TokenManagerModule_RecoveryManagerFactory create(TokenManagerModule module,
      Provider<String> licenseKeyProvider, Provider<ServerInfo> serverInfoProvider,
      Provider<TokenConfiguration> tokenConfigurationProvider) {
    return new TokenManagerModule_RecoveryManagerFactory(module, licenseKeyProvider, serverInfoProvider, tokenConfigurationProvider);
  }

  /**
   * Static form for callers that already hold the three values and have no providers.
   */
  public static TellezaTokenRecoveryManager recoveryManager(TokenManagerModule instance,
      String licenseKey, ServerInfo serverInfo, TokenConfiguration tokenConfiguration) {
    // A null from the module method raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.recoveryManager(licenseKey, serverInfo, tokenConfiguration));
  }
}
