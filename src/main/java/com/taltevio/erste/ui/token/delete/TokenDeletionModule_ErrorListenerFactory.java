/*
 * Dagger factory for the error listener binding. get() resolves the activity and passes it to the
 * static errorListener method, which asks the module for an ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.token.delete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TokenDeletionModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final TokenDeletionModule module;

  private final Provider<TokenDeletionActivity> activityProvider;

  public TokenDeletionModule_ErrorListenerFactory(TokenDeletionModule module,
      Provider<TokenDeletionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static TokenDeletionModule_ErrorListenerFactory create(TokenDeletionModule module,
      Provider<TokenDeletionActivity> activityProvider) {
    return new TokenDeletionModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenDeletionModule instance,
      TokenDeletionActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
