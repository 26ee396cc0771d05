/*
 * Supplies the InvestmentFundTransactionsMvp.View by calling the module's view method with the
 * activity read from a supplier. get() reads the activity on every call and forwards it to the
 * static view method, which throws if the module returns null.
 */
package com.taltevio.erste.ui.funds.transactions.investment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvestmentFundTransactionsModule_ViewFactory implements Factory {
  private final InvestmentFundTransactionsModule module;

  private final Provider activityProvider;

  public InvestmentFundTransactionsModule_ViewFactory(InvestmentFundTransactionsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InvestmentFundTransactionsMvp.View get() {
    // A value from the activity supplier that is not an InvestmentFundTransactionsActivity throws
    // ClassCastException here.
    return view(module, (InvestmentFundTransactionsActivity) activityProvider.get());
  }

  public static InvestmentFundTransactionsModule_ViewFactory create(
      InvestmentFundTransactionsModule module,
      Provider activityProvider) {
    return new InvestmentFundTransactionsModule_ViewFactory(module, activityProvider);
  }

  public static InvestmentFundTransactionsMvp.View view(InvestmentFundTransactionsModule instance,
      InvestmentFundTransactionsActivity activity) {
    // A null returned by instance.view becomes a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
