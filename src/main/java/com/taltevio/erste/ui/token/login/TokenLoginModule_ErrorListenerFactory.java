/*
 * Supplies the BaseMvp.ErrorListener that the module builds from the TokenLoginActivity, fetching
 * the activity from the provider on every get. The work is done in the static errorListener
 * method, which can be used without a factory instance. checkNotNullFromProvides rejects a null
 * result from the module with a NullPointerException.
 */
package com.taltevio.erste.ui.token.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TokenLoginModule_ErrorListenerFactory implements Factory {
  private final TokenLoginModule module;

  private final Provider activityProvider;

  public TokenLoginModule_ErrorListenerFactory(TokenLoginModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ErrorListenerFactory create(TokenLoginModule module,
      Provider activityProvider) {
    return new TokenLoginModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenLoginModule instance,
      TokenLoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
