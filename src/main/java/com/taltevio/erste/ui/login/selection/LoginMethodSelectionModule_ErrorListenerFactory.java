/*
 * Supplies a BaseMvp.ErrorListener by asking the activity Provider for the activity and passing it
 * to the module's errorListener method. Because that method uses new, each get() call yields a
 * separate ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.login.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class LoginMethodSelectionModule_ErrorListenerFactory implements Factory {
  private final LoginMethodSelectionModule module;

  private final Provider activityProvider;

  public LoginMethodSelectionModule_ErrorListenerFactory(LoginMethodSelectionModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LoginMethodSelectionModule_ErrorListenerFactory create(
      LoginMethodSelectionModule module, Provider activityProvider) {
    return new LoginMethodSelectionModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(
      LoginMethodSelectionModule instance, LoginMethodSelectionActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null listener never
    // reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (LoginMethodSelectionActivity) activityProvider.get());
  }
}
