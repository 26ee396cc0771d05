package com.taltevio.erste.ui.token.login;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the login activity as TokenLoginMvp.View through the module. The activity is taken from
 * the provider on every call.
 */
public final class TokenLoginModule_ViewFactory implements c_2 {
  private final TokenLoginModule module;

  private final a_2 activityProvider;

  public TokenLoginModule_ViewFactory(TokenLoginModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenLoginMvp.View get() {
    return view(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ViewFactory create(TokenLoginModule module,
      a_2 activityProvider) {
    return new TokenLoginModule_ViewFactory(module, activityProvider);
  }

  public static TokenLoginMvp.View view(TokenLoginModule instance, TokenLoginActivity activity) {
    return (TokenLoginMvp.View) e_2.e(instance.view(activity));
  }
}
