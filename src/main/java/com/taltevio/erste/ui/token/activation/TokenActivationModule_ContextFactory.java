package com.taltevio.erste.ui.token.activation;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the Context for token activation by passing the activity to
 * TokenActivationModule.context.
 */
public final class TokenActivationModule_ContextFactory implements c_2 {
  private final TokenActivationModule module;

  private final a_2 activityProvider;

  public TokenActivationModule_ContextFactory(TokenActivationModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static Context context(TokenActivationModule instance, TokenActivationActivity activity) {
    return (Context) e_2.e(instance.context(activity));
  }

  public static TokenActivationModule_ContextFactory create(TokenActivationModule module,
      a_2 activityProvider) {
    return new TokenActivationModule_ContextFactory(module, activityProvider);
  }

  @Override
  public Context get() {
    // The activity provider is queried on every get(), so the module method runs each time.
    return context(module, (TokenActivationActivity) activityProvider.get());
  }
}
