package com.taltevio.erste.ui.funds.transactions.investment;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies this screen's Context by passing the activity to
 * InvestmentFundTransactionsModule.context.
 */
public final class InvestmentFundTransactionsModule_ContextFactory implements c_2 {
  private final InvestmentFundTransactionsModule module;

  private final a_2 activityProvider;

  public InvestmentFundTransactionsModule_ContextFactory(InvestmentFundTransactionsModule module,
      a_2 activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity supplier is read on each call, and no Context is cached here.
    return context(module, (InvestmentFundTransactionsActivity) activityProvider.get());
  }

  public static InvestmentFundTransactionsModule_ContextFactory create(
      InvestmentFundTransactionsModule module,
      a_2 activityProvider) {
    return new InvestmentFundTransactionsModule_ContextFactory(module, activityProvider);
  }

  public static Context context(InvestmentFundTransactionsModule instance,
      InvestmentFundTransactionsActivity activity) {
    return (Context) e_2.e(instance.context(activity));
  }
}
