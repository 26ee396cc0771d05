/*
 * Supplies the card filter screen's error listener to Dagger by passing the
 * SelectCardFilterActivity into SelectCardFilterModule.errorListener. Each get() fetches the
 * activity from its provider at that moment, then goes through the static errorListener helper,
 * which checks the module's result for null.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class SelectCardFilterModule_ErrorListenerFactory
    implements Factory<BaseMvp.ErrorListener> {
  private final SelectCardFilterModule module;

  private final Provider<SelectCardFilterActivity> activityProvider;

  public SelectCardFilterModule_ErrorListenerFactory(SelectCardFilterModule module,
      Provider<SelectCardFilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SelectCardFilterModule_ErrorListenerFactory create(SelectCardFilterModule module,
      Provider<SelectCardFilterActivity> activityProvider) {
    return new SelectCardFilterModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(SelectCardFilterModule instance,
      SelectCardFilterActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing listener fails here at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The module method runs again on every get(), so any reuse of one listener instance is left
    // to the module.
    return errorListener(module, activityProvider.get());
  }
}
