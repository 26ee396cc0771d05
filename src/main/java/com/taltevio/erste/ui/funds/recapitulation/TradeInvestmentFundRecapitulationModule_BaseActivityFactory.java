/*
 * Supplies a BaseActivity for the recapitulation screen by asking
 * TradeInvestmentFundRecapitulationModule.baseActivity to convert the activity taken from
 * activityProvider. get resolves the activity on every call and delegates to the static
 * baseActivity method.
 */
package com.taltevio.erste.ui.funds.recapitulation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class TradeInvestmentFundRecapitulationModule_BaseActivityFactory implements Factory<BaseActivity> {
  /**
   * The module instance is kept so that its non-static provider method can be called.
   */
  private final TradeInvestmentFundRecapitulationModule module;

  private final Provider<TradeInvestmentFundRecapitulationActivity> activityProvider;

  public TradeInvestmentFundRecapitulationModule_BaseActivityFactory(
      TradeInvestmentFundRecapitulationModule module,
      Provider<TradeInvestmentFundRecapitulationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return baseActivity(module, activityProvider.get());
  }

  public static TradeInvestmentFundRecapitulationModule_BaseActivityFactory create(
      TradeInvestmentFundRecapitulationModule module,
      Provider<TradeInvestmentFundRecapitulationActivity> activityProvider) {
    return new TradeInvestmentFundRecapitulationModule_BaseActivityFactory(module, activityProvider);
  }

  public static BaseActivity baseActivity(TradeInvestmentFundRecapitulationModule module,
      TradeInvestmentFundRecapitulationActivity activity) {
    // Throws a NullPointerException if the module method returns null, so the BaseActivity from
    // this factory is never null.
    return Preconditions.checkNotNullFromProvides(module.baseActivity(activity));
  }
}
