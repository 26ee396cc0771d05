package com.taltevio.erste.ui.token.signing.details;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the activity as the Mvp.View, using the module's view method with the same module object
 * on every call.
 */
public final class TransactionNotificationDetailsModule_ViewFactory implements c_2<TransactionNotificationDetailsMvp.View> {
  private final TransactionNotificationDetailsModule module;

  private final a_2<TransactionNotificationDetailsActivity> activityProvider;

  public TransactionNotificationDetailsModule_ViewFactory(
      TransactionNotificationDetailsModule module,
      a_2<TransactionNotificationDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionNotificationDetailsModule_ViewFactory create(
      TransactionNotificationDetailsModule module,
      a_2<TransactionNotificationDetailsActivity> activityProvider) {
    return new TransactionNotificationDetailsModule_ViewFactory(module, activityProvider);
  }

  public static TransactionNotificationDetailsMvp.View view(
      TransactionNotificationDetailsModule instance, TransactionNotificationDetailsActivity activity) {
    // The module's result is passed through e_2.e before it is returned.
    return e_2.e(instance.view(activity));
  }

  @Override
  public TransactionNotificationDetailsMvp.View get() {
    return view(module, activityProvider.get());
  }
}
