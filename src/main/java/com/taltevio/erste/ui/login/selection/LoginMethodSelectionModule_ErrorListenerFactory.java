package com.taltevio.erste.ui.login.selection;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Builds the error listener through the module, for whatever activity the provider returns on each
 * get().
 */
public final class LoginMethodSelectionModule_ErrorListenerFactory implements c_2 {
  private final LoginMethodSelectionModule module;

  private final a_2 activityProvider;

  public LoginMethodSelectionModule_ErrorListenerFactory(LoginMethodSelectionModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LoginMethodSelectionModule_ErrorListenerFactory create(
      LoginMethodSelectionModule module, a_2 activityProvider) {
    return new LoginMethodSelectionModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(
      LoginMethodSelectionModule instance, LoginMethodSelectionActivity activity) {
    // Each call yields a fresh ErrorHandlerDelegate, because the module method creates one every
    // time.
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Throws ClassCastException if the provider supplies anything other than a
    // LoginMethodSelectionActivity.
    return errorListener(module, (LoginMethodSelectionActivity) activityProvider.get());
  }
}
