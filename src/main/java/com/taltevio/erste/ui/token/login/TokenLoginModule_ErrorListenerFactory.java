package com.taltevio.erste.ui.token.login;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the BaseMvp.ErrorListener that the module derives from the login activity. The activity
 * is fetched from the provider anew on every get() call.
 */
public final class TokenLoginModule_ErrorListenerFactory implements c_2 {
  private final TokenLoginModule module;

  private final a_2 activityProvider;

  public TokenLoginModule_ErrorListenerFactory(TokenLoginModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ErrorListenerFactory create(TokenLoginModule module,
      a_2 activityProvider) {
    return new TokenLoginModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenLoginModule instance,
      TokenLoginActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
