package com.taltevio.erste.ui.funds.transactions.investment;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the InvestmentFundTransactionsMvp.View by passing the activity to
 * InvestmentFundTransactionsModule.view.
 */
public final class InvestmentFundTransactionsModule_ViewFactory implements c_2 {
  private final InvestmentFundTransactionsModule module;

  private final a_2 activityProvider;

  public InvestmentFundTransactionsModule_ViewFactory(InvestmentFundTransactionsModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InvestmentFundTransactionsMvp.View get() {
    // The activity supplier is read on each call, and no view is cached here.
    return view(module, (InvestmentFundTransactionsActivity) activityProvider.get());
  }

  public static InvestmentFundTransactionsModule_ViewFactory create(
      InvestmentFundTransactionsModule module,
      a_2 activityProvider) {
    return new InvestmentFundTransactionsModule_ViewFactory(module, activityProvider);
  }

  public static InvestmentFundTransactionsMvp.View view(InvestmentFundTransactionsModule instance,
      InvestmentFundTransactionsActivity activity) {
    return (InvestmentFundTransactionsMvp.View) e_2.e(instance.view(activity));
  }
}
