/*
 * Produces the screen's error listener by taking the activity from its provider and passing it to
 * the module's errorListener method. The constructor and create only store the two inputs; the
 * work happens in get.
 */
package com.taltevio.erste.ui.token.cr;

import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenChallengeResponseModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final TokenChallengeResponseModule module;

  private final Provider<TokenChallengeResponseActivity> activityProvider;

  public TokenChallengeResponseModule_ErrorListenerFactory(TokenChallengeResponseModule module,
      Provider<TokenChallengeResponseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Each call fetches the activity and gets a new ErrorHandlerDelegate, because the module
    // builds one per call.
    return errorListener(module, activityProvider.get());
  }

  public static TokenChallengeResponseModule_ErrorListenerFactory create(
      TokenChallengeResponseModule module,
      Provider<TokenChallengeResponseActivity> activityProvider) {
    return new TokenChallengeResponseModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenChallengeResponseModule instance,
      TokenChallengeResponseActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
