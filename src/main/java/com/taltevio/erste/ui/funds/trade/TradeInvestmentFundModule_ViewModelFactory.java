package com.taltevio.erste.ui.funds.trade;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies the TradeInvestmentFundViewModel by delegating to TradeInvestmentFundModule.viewModel
 * with the activity and an InjectionViewModelProvider.
 */
public final class TradeInvestmentFundModule_ViewModelFactory implements c_2 {
  private final TradeInvestmentFundModule module;

  private final a_2 activityProvider;

  private final a_2 providerProvider;

  public TradeInvestmentFundModule_ViewModelFactory(TradeInvestmentFundModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public TradeInvestmentFundViewModel get() {
    // Both suppliers are read on every call, and nothing is cached here. A wrongly typed supplier
    // fails at these casts.
    return viewModel(module, (TradeInvestmentFundActivity) activityProvider.get(), (InjectionViewModelProvider) providerProvider.get());
  }

  public static TradeInvestmentFundModule_ViewModelFactory create(
      TradeInvestmentFundModule module, a_2 activityProvider,
      a_2 providerProvider) {
    return new TradeInvestmentFundModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static TradeInvestmentFundViewModel viewModel(TradeInvestmentFundModule instance,
      TradeInvestmentFundActivity activity,
      InjectionViewModelProvider<TradeInvestmentFundViewModel> provider) {
    return (TradeInvestmentFundViewModel) e_2.e(instance.viewModel(activity, provider));
  }
}
