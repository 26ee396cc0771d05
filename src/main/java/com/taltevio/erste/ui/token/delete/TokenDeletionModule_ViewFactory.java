/*
 * Dagger factory for the view binding. get() resolves the deletion activity and returns it,
 * through the module, as TokenDeletionMvp.View.
 */
package com.taltevio.erste.ui.token.delete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenDeletionModule_ViewFactory implements Factory<TokenDeletionMvp.View> {
  private final TokenDeletionModule module;

  private final Provider<TokenDeletionActivity> activityProvider;

  public TokenDeletionModule_ViewFactory(TokenDeletionModule module,
      Provider<TokenDeletionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenDeletionMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static TokenDeletionModule_ViewFactory create(TokenDeletionModule module,
      Provider<TokenDeletionActivity> activityProvider) {
    return new TokenDeletionModule_ViewFactory(module, activityProvider);
  }

  public static TokenDeletionMvp.View view(TokenDeletionModule instance,
      TokenDeletionActivity activity) {
    // The module returns the activity itself; the null check throws if that method ever yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
