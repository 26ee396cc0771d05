package com.taltevio.erste.ui.token.signing.group;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the ErrorListener by passing the activity from activityProvider to the module's
 * errorListener method.
 */
public final class NotificationGroupPaymentModule_ErrorListenerFactory implements c_2 {
  private final NotificationGroupPaymentModule module;

  private final a_2 activityProvider;

  public NotificationGroupPaymentModule_ErrorListenerFactory(NotificationGroupPaymentModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static NotificationGroupPaymentModule_ErrorListenerFactory create(
      NotificationGroupPaymentModule module,
      a_2 activityProvider) {
    return new NotificationGroupPaymentModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Works without a factory instance when given a module and an activity directly.
   */
  public static BaseMvp.ErrorListener errorListener(NotificationGroupPaymentModule instance,
      NotificationGroupPaymentActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, (NotificationGroupPaymentActivity) activityProvider.get());
  }
}
