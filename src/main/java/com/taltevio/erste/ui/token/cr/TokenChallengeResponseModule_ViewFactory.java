/*
 * Supplies the screen's MVP view, which is the activity itself. get takes the activity from its
 * provider and passes it through the module's view method.
 */
package com.taltevio.erste.ui.token.cr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenChallengeResponseModule_ViewFactory implements Factory<TokenChallengeResponseMvp.View> {
  private final TokenChallengeResponseModule module;

  private final Provider<TokenChallengeResponseActivity> activityProvider;

  public TokenChallengeResponseModule_ViewFactory(TokenChallengeResponseModule module,
      Provider<TokenChallengeResponseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenChallengeResponseMvp.View get() {
    // The presenter therefore talks to whichever activity object the provider returns.
    return view(module, activityProvider.get());
  }

  public static TokenChallengeResponseModule_ViewFactory create(
      TokenChallengeResponseModule module,
      Provider<TokenChallengeResponseActivity> activityProvider) {
    return new TokenChallengeResponseModule_ViewFactory(module, activityProvider);
  }

  public static TokenChallengeResponseMvp.View view(TokenChallengeResponseModule instance,
      TokenChallengeResponseActivity view) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.view(view));
  }
}
