/*
 * Supplies the ServerInfo by calling the module's serverInfo method, with no arguments, on each
 * get; nothing is cached here.
 */
package com.taltevio.erste.data.managers.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.telleza.android.tokenfacadesdk.ServerInfo;

public final class TokenManagerModule_ServerInfoFactory implements Factory<ServerInfo> {
  private final TokenManagerModule module;

  public TokenManagerModule_ServerInfoFactory(TokenManagerModule module) {
    this.module = module;
  }

  @Override
  public ServerInfo get() {
    return serverInfo(module);
  }

  /**
   * create only wraps the module; serverInfo is not called until get.
   */
  public static TokenManagerModule_ServerInfoFactory create(TokenManagerModule module) {
    return new TokenManagerModule_ServerInfoFactory(module);
  }

  public static ServerInfo serverInfo(TokenManagerModule instance) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.serverInfo());
  }
}
