package com.taltevio.erste.ui.token.signing.notifications;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the ErrorListener by passing the activity from activityProvider to the module's
 * errorListener method.
 */
public final class SignNotificationListModule_ErrorListenerFactory implements c_2 {
  private final SignNotificationListModule module;

  private final a_2 activityProvider;

  public SignNotificationListModule_ErrorListenerFactory(SignNotificationListModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SignNotificationListModule_ErrorListenerFactory create(
      SignNotificationListModule module,
      a_2 activityProvider) {
    return new SignNotificationListModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Works without a factory instance when given a module and an activity directly.
   */
  public static BaseMvp.ErrorListener errorListener(SignNotificationListModule instance,
      SignNotificationListActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (SignNotificationListActivity) activityProvider.get());
  }
}
