package com.taltevio.erste.ui.token.management;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Provides the screen's error listener. Each get() goes through the module method, which builds a
 * new ErrorHandlerDelegate around the provided activity.
 */
public final class TokenManagementModule_ErrorListenerFactory implements c_2 {
  private final TokenManagementModule module;

  private final a_2 activityProvider;

  public TokenManagementModule_ErrorListenerFactory(
      TokenManagementModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The provider must supply a TokenManagementActivity, or this cast throws.
    return errorListener(module, (TokenManagementActivity) activityProvider.get());
  }

  public static TokenManagementModule_ErrorListenerFactory create(
      TokenManagementModule module,
      a_2 activityProvider) {
    return new TokenManagementModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenManagementModule instance,
      TokenManagementActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
