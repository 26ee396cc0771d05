/*
 * Wraps TransactionNotificationDetailsModule.view(activity) so the activity can be supplied
 * wherever a TransactionNotificationDetailsMvp.View is required. get() resolves the activity and
 * delegates to the module.
 */
package com.taltevio.erste.ui.token.signing.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionNotificationDetailsModule_ViewFactory implements Factory<TransactionNotificationDetailsMvp.View> {
  private final TransactionNotificationDetailsModule module;

  private final Provider<TransactionNotificationDetailsActivity> activityProvider;

  public TransactionNotificationDetailsModule_ViewFactory(
      TransactionNotificationDetailsModule module,
      Provider<TransactionNotificationDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionNotificationDetailsModule_ViewFactory create(
      TransactionNotificationDetailsModule module,
      Provider<TransactionNotificationDetailsActivity> activityProvider) {
    return new TransactionNotificationDetailsModule_ViewFactory(module, activityProvider);
  }

  public static TransactionNotificationDetailsMvp.View view(
      TransactionNotificationDetailsModule instance, TransactionNotificationDetailsActivity activity) {
    // A null result from the module raises a NullPointerException here, through
    // checkNotNullFromProvides, rather than being handed to the presenter as its view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public TransactionNotificationDetailsMvp.View get() {
    return view(module, activityProvider.get());
  }
}
