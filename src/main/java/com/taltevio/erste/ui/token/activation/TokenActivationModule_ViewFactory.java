/*
 * Supplies the BaseLoginMvp.View for token activation by passing the activity from its provider to
 * TokenActivationModule.view on every get(). The module decides which object becomes the view. A
 * null from the module throws NullPointerException through checkNotNullFromProvides, so injected
 * views are never null.
 */
package com.taltevio.erste.ui.token.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.login.BaseLoginMvp;

import javax.inject.Provider;

public final class TokenActivationModule_ViewFactory implements Factory {
  private final TokenActivationModule module;

  private final Provider activityProvider;

  public TokenActivationModule_ViewFactory(TokenActivationModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TokenActivationModule_ViewFactory create(TokenActivationModule module,
      Provider activityProvider) {
    return new TokenActivationModule_ViewFactory(module, activityProvider);
  }

  public static BaseLoginMvp.View view(TokenActivationModule instance,
      TokenActivationActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public BaseLoginMvp.View get() {
    return view(module, (TokenActivationActivity) activityProvider.get());
  }
}
