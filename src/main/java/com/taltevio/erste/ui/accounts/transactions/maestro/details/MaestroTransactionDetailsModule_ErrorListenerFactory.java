/*
 * Supplies the Maestro transaction details screen's error listener to Dagger by passing the
 * MaestroTransactionDetailsActivity into MaestroTransactionDetailsModule.errorListener. get()
 * fetches the activity from its provider on each call and goes through the static errorListener
 * helper, which rejects a null result.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class MaestroTransactionDetailsModule_ErrorListenerFactory
    implements Factory<BaseMvp.ErrorListener> {
  private final MaestroTransactionDetailsModule module;

  private final Provider<MaestroTransactionDetailsActivity> activityProvider;

  public MaestroTransactionDetailsModule_ErrorListenerFactory(
      MaestroTransactionDetailsModule module,
      Provider<MaestroTransactionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static MaestroTransactionDetailsModule_ErrorListenerFactory create(
      MaestroTransactionDetailsModule module,
      Provider<MaestroTransactionDetailsActivity> activityProvider) {
    return new MaestroTransactionDetailsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(MaestroTransactionDetailsModule instance,
      MaestroTransactionDetailsActivity activity) {
    // A null listener from the module raises a NullPointerException here, at injection, rather
    // than when an error first has to be reported.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The module method runs on every get(); whether the same listener comes back each time
    // depends on the module.
    return errorListener(module, activityProvider.get());
  }
}
