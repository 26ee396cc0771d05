/*
 * Turns TransactionNotificationDetailsModule.errorListener(activity) into a Dagger Factory. Each
 * get() resolves the activity from its provider and passes it, together with the stored module
 * instance, to the module method.
 */
package com.taltevio.erste.ui.token.signing.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class TransactionNotificationDetailsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final TransactionNotificationDetailsModule module;

  private final Provider<TransactionNotificationDetailsActivity> activityProvider;

  public TransactionNotificationDetailsModule_ErrorListenerFactory(
      TransactionNotificationDetailsModule module,
      Provider<TransactionNotificationDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionNotificationDetailsModule_ErrorListenerFactory create(
      TransactionNotificationDetailsModule module,
      Provider<TransactionNotificationDetailsActivity> activityProvider) {
    return new TransactionNotificationDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Static so the module method can be reached without a factory instance. The activity argument
   * is forwarded to the module unchanged.
   */
  public static BaseMvp.ErrorListener errorListener(TransactionNotificationDetailsModule instance,
      TransactionNotificationDetailsActivity activity) {
    // The module's result is passed through Preconditions.e, and that value is returned instead of the
    // module's raw result.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The module is held directly, while the activity is resolved freshly on each call. Whether
    // that yields the same activity every time depends on its binding.
    return errorListener(module, activityProvider.get());
  }
}
