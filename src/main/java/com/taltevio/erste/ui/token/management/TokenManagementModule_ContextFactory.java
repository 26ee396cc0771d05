/*
 * Supplies the ActivityContext Context. get takes the activity from its provider, passes it
 * through the module's context method and returns it as the Context. checkNotNullFromProvides
 * throws if that method returns null, so a null is never injected. The static create and context
 * methods allow building the factory or calling the binding without keeping an instance.
 */
package com.taltevio.erste.ui.token.management;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenManagementModule_ContextFactory implements Factory {
  private final TokenManagementModule module;

  private final Provider activityProvider;

  public TokenManagementModule_ContextFactory(
      TokenManagementModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, (TokenManagementActivity) activityProvider.get());
  }

  public static TokenManagementModule_ContextFactory create(
      TokenManagementModule module,
      Provider activityProvider) {
    return new TokenManagementModule_ContextFactory(module, activityProvider);
  }

  public static Context context(TokenManagementModule instance,
      TokenManagementActivity activity) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
