package com.taltevio.erste.ui.login.selection;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * The view is the activity itself, because the module returns its argument unchanged.
 */
public final class LoginMethodSelectionModule_ViewFactory implements c_2 {
  private final LoginMethodSelectionModule module;

  private final a_2 activityProvider;

  public LoginMethodSelectionModule_ViewFactory(LoginMethodSelectionModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LoginMethodSelectionModule_ViewFactory create(LoginMethodSelectionModule module,
      a_2 activityProvider) {
    return new LoginMethodSelectionModule_ViewFactory(module, activityProvider);
  }

  public static LoginMethodSelectionMvp.View view(LoginMethodSelectionModule instance,
      LoginMethodSelectionActivity activity) {
    return (LoginMethodSelectionMvp.View) e_2.e(instance.view(activity));
  }

  @Override
  public LoginMethodSelectionMvp.View get() {
    // The cast requires the provider to yield a LoginMethodSelectionActivity.
    return view(module, (LoginMethodSelectionActivity) activityProvider.get());
  }
}
