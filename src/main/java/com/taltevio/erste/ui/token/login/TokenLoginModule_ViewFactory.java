/*
 * Exposes the TokenLoginActivity from the provider as the TokenLoginMvp.View binding via the
 * module's view method, fetching the activity on every get. A null from the module fails in
 * checkNotNullFromProvides, and a provided object of another class fails the cast.
 */
package com.taltevio.erste.ui.token.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenLoginModule_ViewFactory implements Factory {
  private final TokenLoginModule module;

  private final Provider activityProvider;

  public TokenLoginModule_ViewFactory(TokenLoginModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenLoginMvp.View get() {
    return view(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ViewFactory create(TokenLoginModule module,
      Provider activityProvider) {
    return new TokenLoginModule_ViewFactory(module, activityProvider);
  }

  public static TokenLoginMvp.View view(TokenLoginModule instance, TokenLoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
