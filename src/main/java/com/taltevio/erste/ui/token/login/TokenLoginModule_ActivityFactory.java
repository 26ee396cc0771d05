package com.taltevio.erste.ui.token.login;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.BaseActivity;

import mb.a_2;

/**
 * Exposes the login activity as a BaseActivity through the module. The provider is queried on
 * every get(), and nothing is cached here.
 */
public final class TokenLoginModule_ActivityFactory implements c_2 {
  private final TokenLoginModule module;

  private final a_2 activityProvider;

  public TokenLoginModule_ActivityFactory(TokenLoginModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return activity(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ActivityFactory create(TokenLoginModule module,
      a_2 activityProvider) {
    return new TokenLoginModule_ActivityFactory(module, activityProvider);
  }

  public static BaseActivity activity(TokenLoginModule instance, TokenLoginActivity activity) {
    return (BaseActivity) e_2.e(instance.activity(activity));
  }
}
