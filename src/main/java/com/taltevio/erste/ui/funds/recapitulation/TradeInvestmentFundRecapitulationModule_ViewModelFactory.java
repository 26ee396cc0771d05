/*
 * Supplies the TradeInvestmentFundRecapitulationViewModel by passing the activity and an
 * InjectionViewModelProvider to TradeInvestmentFundRecapitulationModule.viewModel. get fetches
 * both from their providers on each call and routes them through the static viewModel method,
 * which adds a null check on the result.
 */
package com.taltevio.erste.ui.funds.recapitulation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class TradeInvestmentFundRecapitulationModule_ViewModelFactory implements Factory<TradeInvestmentFundRecapitulationViewModel> {
  private final TradeInvestmentFundRecapitulationModule module;

  private final Provider<TradeInvestmentFundRecapitulationActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<TradeInvestmentFundRecapitulationViewModel>> providerProvider;

  public TradeInvestmentFundRecapitulationModule_ViewModelFactory(
      TradeInvestmentFundRecapitulationModule module,
      Provider<TradeInvestmentFundRecapitulationActivity> activityProvider,
      Provider<InjectionViewModelProvider<TradeInvestmentFundRecapitulationViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public TradeInvestmentFundRecapitulationViewModel get() {
    // The activity comes before the provider here, the reverse of the pension fund list module
    // factory. In both cases the order follows the module method's parameters.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static TradeInvestmentFundRecapitulationModule_ViewModelFactory create(
      TradeInvestmentFundRecapitulationModule module,
      Provider<TradeInvestmentFundRecapitulationActivity> activityProvider,
      Provider<InjectionViewModelProvider<TradeInvestmentFundRecapitulationViewModel>> providerProvider) {
    return new TradeInvestmentFundRecapitulationModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static TradeInvestmentFundRecapitulationViewModel viewModel(
      TradeInvestmentFundRecapitulationModule module,
      TradeInvestmentFundRecapitulationActivity activity,
      InjectionViewModelProvider<TradeInvestmentFundRecapitulationViewModel> provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // factory never returns a null view model.
    return Preconditions.checkNotNullFromProvides(module.viewModel(activity, provider));
  }
}
