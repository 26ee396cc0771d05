package com.taltevio.erste.ui.token.activation;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.login.BaseLoginMvp;

import mb.a_2;

/**
 * Supplies the BaseLoginMvp.View by passing the activity to TokenActivationModule.view.
 */
public final class TokenActivationModule_ViewFactory implements c_2 {
  private final TokenActivationModule module;

  private final a_2 activityProvider;

  public TokenActivationModule_ViewFactory(TokenActivationModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TokenActivationModule_ViewFactory create(TokenActivationModule module,
      a_2 activityProvider) {
    return new TokenActivationModule_ViewFactory(module, activityProvider);
  }

  public static BaseLoginMvp.View view(TokenActivationModule instance,
      TokenActivationActivity activity) {
    return (BaseLoginMvp.View) e_2.e(instance.view(activity));
  }

  @Override
  public BaseLoginMvp.View get() {
    // Each get() queries the activity provider and calls the module again.
    return view(module, (TokenActivationActivity) activityProvider.get());
  }
}
