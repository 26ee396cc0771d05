/*
 * Supplies an Android Context by calling the module's context method with the
 * InvestmentFundTransactionsActivity from a supplier. get() reads the activity on each call and
 * forwards it to the static context method, which throws instead of returning null.
 */
package com.taltevio.erste.ui.funds.transactions.investment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvestmentFundTransactionsModule_ContextFactory implements Factory {
  private final InvestmentFundTransactionsModule module;

  private final Provider activityProvider;

  public InvestmentFundTransactionsModule_ContextFactory(InvestmentFundTransactionsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // A supplier value that is not an InvestmentFundTransactionsActivity fails this cast with
    // ClassCastException.
    return context(module, (InvestmentFundTransactionsActivity) activityProvider.get());
  }

  public static InvestmentFundTransactionsModule_ContextFactory create(
      InvestmentFundTransactionsModule module,
      Provider activityProvider) {
    return new InvestmentFundTransactionsModule_ContextFactory(module, activityProvider);
  }

  public static Context context(InvestmentFundTransactionsModule instance,
      InvestmentFundTransactionsActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if instance.context returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
