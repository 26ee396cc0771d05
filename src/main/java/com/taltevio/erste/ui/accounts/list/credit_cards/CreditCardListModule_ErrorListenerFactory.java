/*
 * Supplies BaseMvp.ErrorListener to Dagger by passing the provided CreditCardListActivity to
 * CreditCardListModule.errorListener on each get. The result is checked with
 * Preconditions.checkNotNullFromProvides, so a null would throw here.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class CreditCardListModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final CreditCardListModule module;

  private final Provider<CreditCardListActivity> activityProvider;

  public CreditCardListModule_ErrorListenerFactory(CreditCardListModule module,
      Provider<CreditCardListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The activity provider is asked on every call. Because the module method creates a new
    // ErrorHandlerDelegate, each get returns a different listener.
    return errorListener(module, activityProvider.get());
  }

  public static CreditCardListModule_ErrorListenerFactory create(CreditCardListModule module,
      Provider<CreditCardListActivity> activityProvider) {
    return new CreditCardListModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Static path for callers that already hold the activity, with the same null check as get.
   */
  public static BaseMvp.ErrorListener errorListener(CreditCardListModule instance,
      CreditCardListActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
