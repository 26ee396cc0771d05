package com.taltevio.erste.ui.token.signing.group;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the Mvp.View by passing the activity that activityProvider returns to the module's view
 * method.
 */
public final class NotificationGroupPaymentModule_ViewFactory implements c_2 {
  private final NotificationGroupPaymentModule module;

  private final a_2 activityProvider;

  public NotificationGroupPaymentModule_ViewFactory(NotificationGroupPaymentModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static NotificationGroupPaymentModule_ViewFactory create(NotificationGroupPaymentModule module,
      a_2 activityProvider) {
    return new NotificationGroupPaymentModule_ViewFactory(module, activityProvider);
  }

  public static NotificationGroupPaymentMvp.View view(NotificationGroupPaymentModule instance,
      NotificationGroupPaymentActivity activity) {
    return (NotificationGroupPaymentMvp.View) e_2.e(instance.view(activity));
  }

  @Override
  public NotificationGroupPaymentMvp.View get() {
    return view(module, (NotificationGroupPaymentActivity) activityProvider.get());
  }
}
