/*
 * Supplies CreditCardListMvp.View to Dagger by passing the provided activity to
 * CreditCardListModule.view. That method returns the activity itself, so the view is the activity
 * the provider yields.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardListModule_ViewFactory implements Factory<CreditCardListMvp.View> {
  private final CreditCardListModule module;

  private final Provider<CreditCardListActivity> activityProvider;

  public CreditCardListModule_ViewFactory(CreditCardListModule module,
      Provider<CreditCardListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardListMvp.View get() {
    // The activity provider is asked again on each call, and nothing is cached.
    return view(module, activityProvider.get());
  }

  public static CreditCardListModule_ViewFactory create(CreditCardListModule module,
      Provider<CreditCardListActivity> activityProvider) {
    return new CreditCardListModule_ViewFactory(module, activityProvider);
  }

  /**
   * Static path for callers already holding the activity. A null result throws.
   */
  public static CreditCardListMvp.View view(CreditCardListModule instance,
      CreditCardListActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
