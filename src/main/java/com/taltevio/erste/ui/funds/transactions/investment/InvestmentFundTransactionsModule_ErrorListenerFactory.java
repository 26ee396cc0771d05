package com.taltevio.erste.ui.funds.transactions.investment;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the BaseMvp.ErrorListener by passing the activity to
 * InvestmentFundTransactionsModule.errorListener.
 */
public final class InvestmentFundTransactionsModule_ErrorListenerFactory implements c_2 {
  private final InvestmentFundTransactionsModule module;

  private final a_2 activityProvider;

  public InvestmentFundTransactionsModule_ErrorListenerFactory(
      InvestmentFundTransactionsModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The activity supplier is read on each call. The cast fails if it yields any other activity
    // type.
    return errorListener(module, (InvestmentFundTransactionsActivity) activityProvider.get());
  }

  public static InvestmentFundTransactionsModule_ErrorListenerFactory create(
      InvestmentFundTransactionsModule module,
      a_2 activityProvider) {
    return new InvestmentFundTransactionsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(InvestmentFundTransactionsModule instance,
      InvestmentFundTransactionsActivity activity) {
    return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
  }
}
