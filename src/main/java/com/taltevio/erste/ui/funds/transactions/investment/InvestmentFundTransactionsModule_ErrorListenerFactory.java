/*
 * Supplies a BaseMvp.ErrorListener by calling the module's errorListener method with the
 * InvestmentFundTransactionsActivity. get() takes the activity from its supplier on every call and
 * forwards it to the static errorListener method. That method turns a null result into an
 * exception instead of passing it on.
 */
package com.taltevio.erste.ui.funds.transactions.investment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class InvestmentFundTransactionsModule_ErrorListenerFactory implements Factory {
  private final InvestmentFundTransactionsModule module;

  private final Provider activityProvider;

  public InvestmentFundTransactionsModule_ErrorListenerFactory(
      InvestmentFundTransactionsModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // The activity supplier's value must be an InvestmentFundTransactionsActivity, otherwise this
    // cast throws ClassCastException.
    return errorListener(module, (InvestmentFundTransactionsActivity) activityProvider.get());
  }

  public static InvestmentFundTransactionsModule_ErrorListenerFactory create(
      InvestmentFundTransactionsModule module,
      Provider activityProvider) {
    return new InvestmentFundTransactionsModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(InvestmentFundTransactionsModule instance,
      InvestmentFundTransactionsActivity activity) {
    // A null returned by instance.errorListener causes a NullPointerException here, so a presenter
    // built from this factory does not receive a null listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
