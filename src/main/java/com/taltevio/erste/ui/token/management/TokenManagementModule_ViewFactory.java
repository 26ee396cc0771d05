/*
 * Supplies TokenManagementMvp.View. get takes the activity from its provider, casts it, and passes
 * it through the module's view method, which returns the same activity as the view interface. The
 * result is null-checked so that a null throws when get is called.
 */
package com.taltevio.erste.ui.token.management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenManagementModule_ViewFactory implements Factory {
  private final TokenManagementModule module;

  private final Provider activityProvider;

  public TokenManagementModule_ViewFactory(
      TokenManagementModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenManagementMvp.View get() {
    return view(module, (TokenManagementActivity) activityProvider.get());
  }

  public static TokenManagementModule_ViewFactory create(
      TokenManagementModule module,
      Provider activityProvider) {
    return new TokenManagementModule_ViewFactory(module, activityProvider);
  }

  public static TokenManagementMvp.View view(TokenManagementModule instance,
      TokenManagementActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
