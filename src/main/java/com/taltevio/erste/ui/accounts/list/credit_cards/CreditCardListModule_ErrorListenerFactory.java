package com.taltevio.erste.ui.accounts.list.credit_cards;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Every get() fetches the activity and gets a fresh ErrorHandlerDelegate from
 * CreditCardListModule, so listeners are not shared between calls.
 */
public final class CreditCardListModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {
  private final CreditCardListModule module;

  private final a_2<CreditCardListActivity> activityProvider;

  public CreditCardListModule_ErrorListenerFactory(CreditCardListModule module,
      a_2<CreditCardListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static CreditCardListModule_ErrorListenerFactory create(CreditCardListModule module,
      a_2<CreditCardListActivity> activityProvider) {
    return new CreditCardListModule_ErrorListenerFactory(module, activityProvider);
  }

  /**
   * Static path for callers already holding the activity; it makes the same module call as get().
   */
  public static BaseMvp.ErrorListener errorListener(CreditCardListModule instance,
      CreditCardListActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
