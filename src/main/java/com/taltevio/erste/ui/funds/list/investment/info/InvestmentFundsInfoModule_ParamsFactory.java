/*
 * Produces the InvestmentFundsInfoParams for the info screen by asking the module to derive them
 * from the InvestmentFundsInfoActivity. get resolves the activity provider on each call. The
 * static params helper then calls the module and throws a NullPointerException when the module
 * returns null, so nothing that depends on this params binding receives null.
 */
package com.taltevio.erste.ui.funds.list.investment.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvestmentFundsInfoModule_ParamsFactory implements Factory<InvestmentFundsInfoActivity.InvestmentFundsInfoParams> {
  private final InvestmentFundsInfoModule module;

  private final Provider<InvestmentFundsInfoActivity> activityProvider;

  public InvestmentFundsInfoModule_ParamsFactory(InvestmentFundsInfoModule module,
      Provider<InvestmentFundsInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static InvestmentFundsInfoModule_ParamsFactory create(InvestmentFundsInfoModule module,
      Provider<InvestmentFundsInfoActivity> activityProvider) {
    return new InvestmentFundsInfoModule_ParamsFactory(module, activityProvider);
  }

  @Override
  public InvestmentFundsInfoActivity.InvestmentFundsInfoParams get() {
    return params(module, activityProvider.get());
  }

  public static InvestmentFundsInfoActivity.InvestmentFundsInfoParams params(
      InvestmentFundsInfoModule instance, InvestmentFundsInfoActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.params(activity));
  }
}
