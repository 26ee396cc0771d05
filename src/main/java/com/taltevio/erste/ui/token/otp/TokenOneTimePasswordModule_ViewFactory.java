/*
 * Dagger factory for the TokenOneTimePasswordMvp.View binding, which is the activity itself as
 * returned by TokenOneTimePasswordModule.view.
 */
package com.taltevio.erste.ui.token.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenOneTimePasswordModule_ViewFactory implements Factory<TokenOneTimePasswordMvp.View> {
  private final TokenOneTimePasswordModule module;

  private final Provider<TokenOneTimePasswordActivity> activityProvider;

  public TokenOneTimePasswordModule_ViewFactory(TokenOneTimePasswordModule module,
      Provider<TokenOneTimePasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenOneTimePasswordMvp.View get() {
    // The activity comes from activityProvider on each call, so the presenter's view is whatever
    // activity instance that provider supplies.
    return view(module, activityProvider.get());
  }

  public static TokenOneTimePasswordModule_ViewFactory create(TokenOneTimePasswordModule module,
      Provider<TokenOneTimePasswordActivity> activityProvider) {
    return new TokenOneTimePasswordModule_ViewFactory(module, activityProvider);
  }

  public static TokenOneTimePasswordMvp.View view(TokenOneTimePasswordModule instance,
      TokenOneTimePasswordActivity activity) {
    // Throws a NullPointerException rather than return a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
