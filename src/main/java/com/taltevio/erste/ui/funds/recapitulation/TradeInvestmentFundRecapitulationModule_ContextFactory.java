/*
 * Supplies an Android Context for the recapitulation screen from the activity, through
 * TradeInvestmentFundRecapitulationModule.context, and resolves the activity on each get.
 */
package com.taltevio.erste.ui.funds.recapitulation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeInvestmentFundRecapitulationModule_ContextFactory implements Factory<Context> {
  private final TradeInvestmentFundRecapitulationModule module;

  private final Provider<TradeInvestmentFundRecapitulationActivity> activityProvider;

  public TradeInvestmentFundRecapitulationModule_ContextFactory(
      TradeInvestmentFundRecapitulationModule module,
      Provider<TradeInvestmentFundRecapitulationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Delegates to the static context method, so the same null check applies whether get is used
    // or context is called directly.
    return context(module, activityProvider.get());
  }

  public static TradeInvestmentFundRecapitulationModule_ContextFactory create(
      TradeInvestmentFundRecapitulationModule module,
      Provider<TradeInvestmentFundRecapitulationActivity> activityProvider) {
    return new TradeInvestmentFundRecapitulationModule_ContextFactory(module, activityProvider);
  }

  public static Context context(TradeInvestmentFundRecapitulationModule module,
      TradeInvestmentFundRecapitulationActivity activity) {
    // A null result from module.context causes a NullPointerException here instead of being handed
    // out as a null Context.
    return Preconditions.checkNotNullFromProvides(module.context(activity));
  }
}
