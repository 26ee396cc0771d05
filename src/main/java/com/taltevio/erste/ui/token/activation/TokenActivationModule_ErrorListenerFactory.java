/*
 * Provides the BaseMvp.ErrorListener for token activation. It comes from
 * TokenActivationModule.errorListener, called with the activity fetched from its provider on each
 * get().
 */
package com.taltevio.erste.ui.token.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TokenActivationModule_ErrorListenerFactory implements Factory {
  private final TokenActivationModule module;

  private final Provider activityProvider;

  public TokenActivationModule_ErrorListenerFactory(TokenActivationModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TokenActivationModule_ErrorListenerFactory create(TokenActivationModule module,
      Provider activityProvider) {
    return new TokenActivationModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenActivationModule instance,
      TokenActivationActivity activity) {
    // A null result from the module throws NullPointerException here, so consumers of the error
    // listener never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (TokenActivationActivity) activityProvider.get());
  }
}
