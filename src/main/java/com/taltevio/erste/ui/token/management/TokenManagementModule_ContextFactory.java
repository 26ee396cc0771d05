package com.taltevio.erste.ui.token.management;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

public final class TokenManagementModule_ContextFactory implements c_2 {
  private final TokenManagementModule module;

  private final a_2 activityProvider;

  public TokenManagementModule_ContextFactory(
      TokenManagementModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The provider must supply a TokenManagementActivity, or this cast throws.
    return context(module, (TokenManagementActivity) activityProvider.get());
  }

  public static TokenManagementModule_ContextFactory create(
      TokenManagementModule module,
      a_2 activityProvider) {
    return new TokenManagementModule_ContextFactory(module, activityProvider);
  }

  public static Context context(TokenManagementModule instance,
      TokenManagementActivity activity) {
    return (Context) e_2.e(instance.context(activity));
  }
}
