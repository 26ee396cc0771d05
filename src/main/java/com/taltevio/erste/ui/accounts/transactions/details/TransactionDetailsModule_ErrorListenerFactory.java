/*
 * Supplies the details screen's error listener by asking TransactionDetailsModule.errorListener
 * for one, built from the activity taken from a provider on each get call.
 */
package com.taltevio.erste.ui.accounts.transactions.details;

import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final TransactionDetailsModule module;

  private final Provider<TransactionDetailsActivity> activityProvider;

  public TransactionDetailsModule_ErrorListenerFactory(TransactionDetailsModule module,
      Provider<TransactionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The activity is fetched from its provider on every call, then passed to the module method.
    return errorListener(module, activityProvider.get());
  }

  public static TransactionDetailsModule_ErrorListenerFactory create(TransactionDetailsModule module,
      Provider<TransactionDetailsActivity> activityProvider) {
    return new TransactionDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(TransactionDetailsModule instance,
      TransactionDetailsActivity activity) {
    // If the module's errorListener returns null, checkNotNullFromProvides throws here, so a null
    // listener fails at provision rather than later when an error is reported.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
