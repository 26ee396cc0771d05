package com.taltevio.erste.ui.accounts.list.credit_cards;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * The view is the activity itself, since CreditCardListModule.view returns its argument. Presenter
 * calls therefore land on CreditCardListActivity.
 */
public final class CreditCardListModule_ViewFactory implements c_2<CreditCardListMvp.View> {
  private final CreditCardListModule module;

  private final a_2<CreditCardListActivity> activityProvider;

  public CreditCardListModule_ViewFactory(CreditCardListModule module,
      a_2<CreditCardListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardListMvp.View get() {
    return view(module, activityProvider.get());
  }

  public static CreditCardListModule_ViewFactory create(CreditCardListModule module,
      a_2<CreditCardListActivity> activityProvider) {
    return new CreditCardListModule_ViewFactory(module, activityProvider);
  }

  public static CreditCardListMvp.View view(CreditCardListModule instance,
      CreditCardListActivity activity) {
    return (CreditCardListMvp.View) e_2.e(instance.view(activity));
  }
}
