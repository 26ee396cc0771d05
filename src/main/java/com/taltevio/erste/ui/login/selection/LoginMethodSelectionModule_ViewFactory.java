/*
 * Supplies the View interface by taking the activity from its Provider and running it through the
 * module's view method, which returns that same activity, so the presenter talks to the screen it
 * serves.
 */
package com.taltevio.erste.ui.login.selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMethodSelectionModule_ViewFactory implements Factory {
  private final LoginMethodSelectionModule module;

  private final Provider activityProvider;

  public LoginMethodSelectionModule_ViewFactory(LoginMethodSelectionModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LoginMethodSelectionModule_ViewFactory create(LoginMethodSelectionModule module,
      Provider activityProvider) {
    return new LoginMethodSelectionModule_ViewFactory(module, activityProvider);
  }

  public static LoginMethodSelectionMvp.View view(LoginMethodSelectionModule instance,
      LoginMethodSelectionActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public LoginMethodSelectionMvp.View get() {
    // A Provider yielding anything other than a LoginMethodSelectionActivity fails here with a
    // ClassCastException.
    return view(module, (LoginMethodSelectionActivity) activityProvider.get());
  }
}
