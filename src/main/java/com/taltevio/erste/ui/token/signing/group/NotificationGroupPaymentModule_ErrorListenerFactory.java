/*
 * Supplies the BaseMvp.ErrorListener for the group payment screen by passing the activity from
 * activityProvider to NotificationGroupPaymentModule.errorListener. Nothing is cached: each get()
 * asks the provider for the activity again and calls the module method again.
 */
package com.taltevio.erste.ui.token.signing.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class NotificationGroupPaymentModule_ErrorListenerFactory implements Factory {
  private final NotificationGroupPaymentModule module;

  private final Provider activityProvider;

  public NotificationGroupPaymentModule_ErrorListenerFactory(NotificationGroupPaymentModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static NotificationGroupPaymentModule_ErrorListenerFactory create(
      NotificationGroupPaymentModule module,
      Provider activityProvider) {
    return new NotificationGroupPaymentModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Static form lets callers invoke the module method without a factory instance; a null return
   * from the module throws NullPointerException here rather than being injected.
   */
  public static BaseMvp.ErrorListener errorListener(NotificationGroupPaymentModule instance,
      NotificationGroupPaymentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The cast requires activityProvider to yield a NotificationGroupPaymentActivity; any other
    // type fails with ClassCastException.
    return errorListener(module, (NotificationGroupPaymentActivity) activityProvider.get());
  }
}
