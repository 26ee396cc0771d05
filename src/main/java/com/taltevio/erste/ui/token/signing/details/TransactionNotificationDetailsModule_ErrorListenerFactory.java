package com.taltevio.erste.ui.token.signing.details;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * The module is held directly rather than through a provider, so every get() uses the same module
 * object. The activity is fetched from its provider on each call.
 */
public final class TransactionNotificationDetailsModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {
  private final TransactionNotificationDetailsModule module;

  private final a_2<TransactionNotificationDetailsActivity> activityProvider;

  public TransactionNotificationDetailsModule_ErrorListenerFactory(
      TransactionNotificationDetailsModule module,
      a_2<TransactionNotificationDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionNotificationDetailsModule_ErrorListenerFactory create(
      TransactionNotificationDetailsModule module,
      a_2<TransactionNotificationDetailsActivity> activityProvider) {
    return new TransactionNotificationDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TransactionNotificationDetailsModule instance,
      TransactionNotificationDetailsActivity activity) {
    // The module's result is passed through e_2.e, and that value is returned instead of the
    // module's raw result.
    return e_2.e(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }
}
