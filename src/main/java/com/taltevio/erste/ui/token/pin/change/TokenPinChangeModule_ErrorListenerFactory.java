/*
 * Supplies the screen's error listener by passing the activity from its provider to the module's
 * errorListener method.
 */
package com.taltevio.erste.ui.token.pin.change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenPinChangeModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final TokenPinChangeModule module;

  private final Provider<TokenPinChangeActivity> activityProvider;

  public TokenPinChangeModule_ErrorListenerFactory(TokenPinChangeModule module,
      Provider<TokenPinChangeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TokenPinChangeModule_ErrorListenerFactory create(TokenPinChangeModule module,
      Provider<TokenPinChangeActivity> activityProvider) {
    return new TokenPinChangeModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TokenPinChangeModule instance,
      TokenPinChangeActivity activity) {
    // Throws a NullPointerException instead of handing out a null listener. Because the module
    // builds a new delegate per call, each get() yields a new instance.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }
}
