/*
 * Supplies the TokenConfiguration by calling the module's tokenConfiguration method on each get,
 * with the module as the only input.
 */
package com.taltevio.erste.data.managers.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenManagerModule_TokenConfigurationFactory implements Factory<TokenConfiguration> {
  private final TokenManagerModule module;

  public TokenManagerModule_TokenConfigurationFactory(TokenManagerModule module) {
    this.module = module;
  }

  @Override
  public TokenConfiguration get() {
    return tokenConfiguration(module);
  }

  /**
   * create stores the module only.
   */
  public static TokenManagerModule_TokenConfigurationFactory create(TokenManagerModule module) {
    return new TokenManagerModule_TokenConfigurationFactory(module);
  }

  public static TokenConfiguration tokenConfiguration(TokenManagerModule instance) {
    // A null from the module becomes a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.tokenConfiguration());
  }
}
