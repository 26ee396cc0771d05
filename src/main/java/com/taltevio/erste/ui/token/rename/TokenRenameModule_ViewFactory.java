/*
 * Supplies the TokenRenameMvp.View binding by taking the activity from its provider and handing it
 * to the module's view method, so the presenter's view is that activity itself.
 */
package com.taltevio.erste.ui.token.rename;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenRenameModule_ViewFactory implements Factory<TokenRenameMvp.View> {
  private final TokenRenameModule module;

  private final Provider<TokenRenameActivity> activityProvider;

  public TokenRenameModule_ViewFactory(TokenRenameModule module,
      Provider<TokenRenameActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenRenameMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static TokenRenameModule_ViewFactory create(TokenRenameModule module,
      Provider<TokenRenameActivity> activityProvider) {
    return new TokenRenameModule_ViewFactory(module, activityProvider);
  }

  public static TokenRenameMvp.View view(TokenRenameModule instance,
      TokenRenameActivity activity) {
    // A null from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
