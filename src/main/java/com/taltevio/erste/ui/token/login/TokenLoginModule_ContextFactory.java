/*
 * Produces the Context that the module derives from the TokenLoginActivity given by the provider,
 * once per get call. get only casts the provided object and delegates to the static context
 * method. That method's null check makes a null return from the module fail with a
 * NullPointerException instead of being injected.
 */
package com.taltevio.erste.ui.token.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenLoginModule_ContextFactory implements Factory {
  private final TokenLoginModule module;

  private final Provider activityProvider;

  public TokenLoginModule_ContextFactory(TokenLoginModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ContextFactory create(TokenLoginModule module,
      Provider activityProvider) {
    return new TokenLoginModule_ContextFactory(module, activityProvider);
  }

  public static Context context(TokenLoginModule instance, TokenLoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
