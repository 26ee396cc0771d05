/*
 * A Dagger factory that yields the module's BaseActivity for the TokenLoginActivity it takes from
 * the provider on each get call. The static activity method does the work and can be called
 * directly. If the module method returns null, checkNotNullFromProvides throws a
 * NullPointerException.
 */
package com.taltevio.erste.ui.token.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class TokenLoginModule_ActivityFactory implements Factory {
  private final TokenLoginModule module;

  private final Provider activityProvider;

  public TokenLoginModule_ActivityFactory(TokenLoginModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return activity(module, (TokenLoginActivity) activityProvider.get());
  }

  public static TokenLoginModule_ActivityFactory create(TokenLoginModule module,
      Provider activityProvider) {
    return new TokenLoginModule_ActivityFactory(module, activityProvider);
  }

  public static BaseActivity activity(TokenLoginModule instance, TokenLoginActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.activity(activity));
  }
}
