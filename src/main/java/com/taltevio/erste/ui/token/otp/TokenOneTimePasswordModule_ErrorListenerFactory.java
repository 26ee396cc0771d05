package com.taltevio.erste.ui.token.otp;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Provides the error listener from the module for the activity supplied by the provider.
 */
public final class TokenOneTimePasswordModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {
  private final TokenOneTimePasswordModule module;

  private final a_2<TokenOneTimePasswordActivity> activityProvider;

  public TokenOneTimePasswordModule_ErrorListenerFactory(TokenOneTimePasswordModule module,
      a_2<TokenOneTimePasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Fetches the activity on each call, and the module creates a new ErrorHandlerDelegate each
    // time.
    return errorListener(module, activityProvider.get());
  }

  public static TokenOneTimePasswordModule_ErrorListenerFactory create(
      TokenOneTimePasswordModule module,
      a_2<TokenOneTimePasswordActivity> activityProvider) {
    return new TokenOneTimePasswordModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Static entry point so generated components can call the module method without a factory
   * instance.
   */
  public static BaseMvp.ErrorListener errorListener(TokenOneTimePasswordModule instance,
      TokenOneTimePasswordActivity view) {
    return e_2.e(instance.errorListener(view));
  }
}
