package com.taltevio.erste.ui.token.login;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the Context for this screen from the module, built from the login activity. Each get()
 * asks the provider for the activity again.
 */
public final class TokenLoginModule_ContextFactory implements c_2 {
  private final TokenLoginModule module;

  private final a_2 activityProvider;

  public TokenLoginModule_ContextFactory(TokenLoginModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ContextFactory create(TokenLoginModule module,
      a_2 activityProvider) {
    return new TokenLoginModule_ContextFactory(module, activityProvider);
  }

  public static Context context(TokenLoginModule instance, TokenLoginActivity activity) {
    return (Context) e_2.e(instance.context(activity));
  }
}
