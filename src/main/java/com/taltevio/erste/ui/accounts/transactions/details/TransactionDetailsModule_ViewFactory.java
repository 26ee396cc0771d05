/*
 * Supplies the details screen's view interface by handing the activity from its provider to
 * TransactionDetailsModule.view on each get call.
 */
package com.taltevio.erste.ui.accounts.transactions.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailsModule_ViewFactory implements Factory<TransactionDetailsMvp.View> {
  private final TransactionDetailsModule module;

  private final Provider<TransactionDetailsActivity> activityProvider;

  public TransactionDetailsModule_ViewFactory(TransactionDetailsModule module,
      Provider<TransactionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TransactionDetailsMvp.View get() {
    // The activity is fetched from its provider each time, then passed to the module method.
    return view(module, activityProvider.get());
  }

  public static TransactionDetailsModule_ViewFactory create(TransactionDetailsModule module,
      Provider<TransactionDetailsActivity> activityProvider) {
    return new TransactionDetailsModule_ViewFactory(module, activityProvider);
  }

  public static TransactionDetailsMvp.View view(TransactionDetailsModule instance,
      TransactionDetailsActivity activity) {
    // A null result from the module's view method makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
