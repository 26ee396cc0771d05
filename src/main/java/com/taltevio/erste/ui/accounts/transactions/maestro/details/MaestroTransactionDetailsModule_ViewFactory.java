/*
 * Provides the Maestro transaction details MVP view for Dagger by passing the
 * MaestroTransactionDetailsActivity to MaestroTransactionDetailsModule.view. get() fetches the
 * activity when it is called and goes through the static view helper, which throws if the module
 * returns null.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaestroTransactionDetailsModule_ViewFactory
    implements Factory<MaestroTransactionDetailsMvp.View> {
  private final MaestroTransactionDetailsModule module;

  private final Provider<MaestroTransactionDetailsActivity> activityProvider;

  public MaestroTransactionDetailsModule_ViewFactory(MaestroTransactionDetailsModule module,
      Provider<MaestroTransactionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static MaestroTransactionDetailsModule_ViewFactory create(
      MaestroTransactionDetailsModule module,
      Provider<MaestroTransactionDetailsActivity> activityProvider) {
    return new MaestroTransactionDetailsModule_ViewFactory(module, activityProvider);
  }

  public static MaestroTransactionDetailsMvp.View view(MaestroTransactionDetailsModule instance,
      MaestroTransactionDetailsActivity activity) {
    // A null view from the module fails here with a NullPointerException, before any presenter is
    // built with it.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }

  @Override
  public MaestroTransactionDetailsMvp.View get() {
    // The activity is looked up per call, so the view comes from whatever activity the provider
    // yields at that moment.
    return view(module, activityProvider.get());
  }
}
