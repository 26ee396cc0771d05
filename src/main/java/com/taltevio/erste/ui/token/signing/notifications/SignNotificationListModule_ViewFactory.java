package com.taltevio.erste.ui.token.signing.notifications;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the Mvp.View by passing the activity that activityProvider returns to the module's view
 * method.
 */
public final class SignNotificationListModule_ViewFactory implements c_2 {
  private final SignNotificationListModule module;

  private final a_2 activityProvider;

  public SignNotificationListModule_ViewFactory(SignNotificationListModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SignNotificationListModule_ViewFactory create(SignNotificationListModule module,
      a_2 activityProvider) {
    return new SignNotificationListModule_ViewFactory(module, activityProvider);
  }

  public static SignNotificationListMvp.View view(SignNotificationListModule instance,
      SignNotificationListActivity activity) {
    return (SignNotificationListMvp.View) e_2.e(instance.view(activity));
  }

  @Override
  public SignNotificationListMvp.View get() {
    return view(module, (SignNotificationListActivity) activityProvider.get());
  }
}
