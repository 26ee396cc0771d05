/*
 * Supplies the screen's BaseMvp.ErrorListener. get casts the value from the activity provider to
 * TokenManagementActivity and passes it to the module's errorListener method, which wraps it in a
 * new ErrorHandlerDelegate on every call. The result is checked so that a null from the module
 * throws instead of being injected.
 */
package com.taltevio.erste.ui.token.management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TokenManagementModule_ErrorListenerFactory implements Factory {
  private final TokenManagementModule module;

  private final Provider activityProvider;

  public TokenManagementModule_ErrorListenerFactory(
      TokenManagementModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // A new delegate is made on each get, because neither the factory nor the module caches it.
    return errorListener(module, (TokenManagementActivity) activityProvider.get());
  }

  public static TokenManagementModule_ErrorListenerFactory create(
      TokenManagementModule module,
      Provider activityProvider) {
    return new TokenManagementModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenManagementModule instance,
      TokenManagementActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
