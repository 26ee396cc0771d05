/*
 * Supplies a TradeInvestmentFundViewModel by calling the module's viewModel method with the
 * activity and an InjectionViewModelProvider. get() reads both values from their suppliers on each
 * call and forwards them to the static viewModel method. That method rejects a null result, so a
 * null view model cannot come through this path.
 */
package com.taltevio.erste.ui.funds.trade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class TradeInvestmentFundModule_ViewModelFactory implements Factory {
  private final TradeInvestmentFundModule module;

  private final Provider activityProvider;

  private final Provider providerProvider;

  public TradeInvestmentFundModule_ViewModelFactory(TradeInvestmentFundModule module,
      Provider activityProvider,
      Provider providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public TradeInvestmentFundViewModel get() {
    // The supplier results are cast, so a supplier that yields another type throws
    // ClassCastException here.
    return viewModel(module, (TradeInvestmentFundActivity) activityProvider.get(), (InjectionViewModelProvider) providerProvider.get());
  }

  public static TradeInvestmentFundModule_ViewModelFactory create(
      TradeInvestmentFundModule module, Provider activityProvider,
      Provider providerProvider) {
    return new TradeInvestmentFundModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static TradeInvestmentFundViewModel viewModel(TradeInvestmentFundModule instance,
      TradeInvestmentFundActivity activity,
      InjectionViewModelProvider<TradeInvestmentFundViewModel> provider) {
    // checkNotNullFromProvides throws NullPointerException when instance.viewModel returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
