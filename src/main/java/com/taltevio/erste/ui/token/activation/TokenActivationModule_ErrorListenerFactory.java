package com.taltevio.erste.ui.token.activation;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the BaseMvp.ErrorListener by passing the activity to
 * TokenActivationModule.errorListener.
 */
public final class TokenActivationModule_ErrorListenerFactory implements c_2 {
  private final TokenActivationModule module;

  private final a_2 activityProvider;

  public TokenActivationModule_ErrorListenerFactory(TokenActivationModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TokenActivationModule_ErrorListenerFactory create(TokenActivationModule module,
      a_2 activityProvider) {
    return new TokenActivationModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenActivationModule instance,
      TokenActivationActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Each get() queries the activity provider and calls the module again. Nothing is cached.
    return errorListener(module, (TokenActivationActivity) activityProvider.get());
  }
}
