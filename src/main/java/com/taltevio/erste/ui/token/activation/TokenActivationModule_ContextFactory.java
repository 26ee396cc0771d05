/*
 * Supplies an Android Context for the token activation screen by passing the activity from its
 * provider to TokenActivationModule.context on each get(). The static context method wraps the
 * module call in a non-null check. A null return from the module therefore throws
 * NullPointerException rather than reaching whatever injects the Context.
 */
package com.taltevio.erste.ui.token.activation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenActivationModule_ContextFactory implements Factory {
  private final TokenActivationModule module;

  private final Provider activityProvider;

  public TokenActivationModule_ContextFactory(TokenActivationModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static Context context(TokenActivationModule instance, TokenActivationActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }

  public static TokenActivationModule_ContextFactory create(TokenActivationModule module,
      Provider activityProvider) {
    return new TokenActivationModule_ContextFactory(module, activityProvider);
  }

  @Override
  public Context get() {
    return context(module, (TokenActivationActivity) activityProvider.get());
  }
}
