/*
 * Supplies BaseMvp.ErrorListener by forwarding to TokenRenameModule.errorListener. get() takes the
 * activity from its provider and passes it, with the stored module, to the static errorListener
 * method, which returns a new delegate on every call.
 */
package com.taltevio.erste.ui.token.rename;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TokenRenameModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final TokenRenameModule module;

  private final Provider<TokenRenameActivity> activityProvider;

  public TokenRenameModule_ErrorListenerFactory(
      TokenRenameModule module, Provider<TokenRenameActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static TokenRenameModule_ErrorListenerFactory create(
      TokenRenameModule module, Provider<TokenRenameActivity> activityProvider) {
    return new TokenRenameModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(
      TokenRenameModule instance, TokenRenameActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
