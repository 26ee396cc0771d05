/*
 * Dagger factory that produces the screen's BaseMvp.ErrorListener by passing the activity from its
 * provider to TokenOneTimePasswordModule.errorListener. get() reads the provider on every call,
 * and the static method can also be called without a factory instance.
 */
package com.taltevio.erste.ui.token.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TokenOneTimePasswordModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final TokenOneTimePasswordModule module;

  private final Provider<TokenOneTimePasswordActivity> activityProvider;

  public TokenOneTimePasswordModule_ErrorListenerFactory(TokenOneTimePasswordModule module,
      Provider<TokenOneTimePasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static TokenOneTimePasswordModule_ErrorListenerFactory create(
      TokenOneTimePasswordModule module,
      Provider<TokenOneTimePasswordActivity> activityProvider) {
    return new TokenOneTimePasswordModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenOneTimePasswordModule instance,
      TokenOneTimePasswordActivity view) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null listener is never injected.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(view));
  }
}
