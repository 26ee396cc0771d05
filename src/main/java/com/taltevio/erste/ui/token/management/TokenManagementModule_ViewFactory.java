package com.taltevio.erste.ui.token.management;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Provides the activity as the contract's View. On each get(), the activity is taken from the
 * provider and passed through the module method.
 */
public final class TokenManagementModule_ViewFactory implements c_2 {
  private final TokenManagementModule module;

  private final a_2 activityProvider;

  public TokenManagementModule_ViewFactory(
      TokenManagementModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenManagementMvp.View get() {
    // The provider must supply a TokenManagementActivity, or this cast throws.
    return view(module, (TokenManagementActivity) activityProvider.get());
  }

  public static TokenManagementModule_ViewFactory create(
      TokenManagementModule module,
      a_2 activityProvider) {
    return new TokenManagementModule_ViewFactory(module, activityProvider);
  }

  public static TokenManagementMvp.View view(TokenManagementModule instance,
      TokenManagementActivity activity) {
    return (TokenManagementMvp.View) e_2.e(instance.view(activity));
  }
}
