/*
 * Supplies the TokenManager interface by handing a concrete TellezaTokenManager to the module's
 * tokenManager method, whose result is what gets bound.
 */
package com.taltevio.erste.data.managers.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets an TellezaTokenManager from its provider, then has the module return it as a TokenManager.
 * Each get call repeats both steps.
 */
public final class TokenManagerModule_TokenManagerFactory implements Factory<TokenManager> {
  private final TokenManagerModule module;

  private final Provider<TellezaTokenManager> tokenManagerProvider;

  public TokenManagerModule_TokenManagerFactory(TokenManagerModule module,
      Provider<TellezaTokenManager> tokenManagerProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenManager get() {
    // Whether this yields a new TellezaTokenManager each time depends on the provider passed in,
    // since this factory keeps no instance.
    return tokenManager(module, tokenManagerProvider.get());
  }

  public static TokenManagerModule_TokenManagerFactory create(TokenManagerModule module,
      Provider<TellezaTokenManager> tokenManagerProvider) {
    return new TokenManagerModule_TokenManagerFactory(module, tokenManagerProvider);
  }

  public static TokenManager tokenManager(TokenManagerModule instance,
      TellezaTokenManager tokenManager) {
    // The module's return value, not the provider's instance directly, is the one checked for null
    // and returned.
    return Preconditions.checkNotNullFromProvides(instance.tokenManager(tokenManager));
  }
}
