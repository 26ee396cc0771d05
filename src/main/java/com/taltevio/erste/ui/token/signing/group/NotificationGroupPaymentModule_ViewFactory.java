/*
 * Exposes a NotificationGroupPaymentActivity as the NotificationGroupPaymentMvp.View interface
 * through NotificationGroupPaymentModule.view. Each get() asks activityProvider for the activity
 * and calls the module method anew.
 */
package com.taltevio.erste.ui.token.signing.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationGroupPaymentModule_ViewFactory implements Factory {
  private final NotificationGroupPaymentModule module;

  private final Provider activityProvider;

  public NotificationGroupPaymentModule_ViewFactory(NotificationGroupPaymentModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static NotificationGroupPaymentModule_ViewFactory create(NotificationGroupPaymentModule module,
      Provider activityProvider) {
    return new NotificationGroupPaymentModule_ViewFactory(module, activityProvider);
  }

  public static NotificationGroupPaymentMvp.View view(NotificationGroupPaymentModule instance,
      NotificationGroupPaymentActivity activity) {
    // Null from the module method throws NullPointerException here instead of reaching a presenter
    // as a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public NotificationGroupPaymentMvp.View get() {
    // activityProvider must yield a NotificationGroupPaymentActivity, or the cast throws
    // ClassCastException.
    return view(module, (NotificationGroupPaymentActivity) activityProvider.get());
  }
}
