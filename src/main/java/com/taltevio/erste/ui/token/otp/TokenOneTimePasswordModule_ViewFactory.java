package com.taltevio.erste.ui.token.otp;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the activity itself as the MVP view.
 */
public final class TokenOneTimePasswordModule_ViewFactory implements c_2<TokenOneTimePasswordMvp.View> {
  private final TokenOneTimePasswordModule module;

  private final a_2<TokenOneTimePasswordActivity> activityProvider;

  public TokenOneTimePasswordModule_ViewFactory(TokenOneTimePasswordModule module,
      a_2<TokenOneTimePasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TokenOneTimePasswordMvp.View get() {
    // The module returns the activity unchanged, so the view and activity are one object.
    return view(module, activityProvider.get());
  }

  public static TokenOneTimePasswordModule_ViewFactory create(TokenOneTimePasswordModule module,
      a_2<TokenOneTimePasswordActivity> activityProvider) {
    return new TokenOneTimePasswordModule_ViewFactory(module, activityProvider);
  }

  public static TokenOneTimePasswordMvp.View view(TokenOneTimePasswordModule instance,
      TokenOneTimePasswordActivity activity) {
    return e_2.e(instance.view(activity));
  }
}
