package com.taltevio.erste.ui.funds.steps.sell.amount;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Asks FundSellAmountModule for the view model on every get(). No instance is kept here.
 */
public final class FundSellAmountModule_ViewModelFactory implements c_2<FundSellAmountViewModel> {
  private final FundSellAmountModule module;

  private final a_2<InjectionViewModelProvider<FundSellAmountViewModel>> providerProvider;

  private final a_2<FundSellAmountFragment> fragmentProvider;

  public FundSellAmountModule_ViewModelFactory(FundSellAmountModule module,
      a_2<InjectionViewModelProvider<FundSellAmountViewModel>> providerProvider,
      a_2<FundSellAmountFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FundSellAmountViewModel get() {
    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }

  public static FundSellAmountModule_ViewModelFactory create(FundSellAmountModule module,
      a_2<InjectionViewModelProvider<FundSellAmountViewModel>> providerProvider,
      a_2<FundSellAmountFragment> fragmentProvider) {
    return new FundSellAmountModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  public static FundSellAmountViewModel viewModel(FundSellAmountModule instance,
      InjectionViewModelProvider<FundSellAmountViewModel> provider,
      FundSellAmountFragment fragment) {
    // This module takes the provider first and the fragment second, the reverse of the pick
    // modules. Keep the order matching FundSellAmountModule.viewModel.
    return e_2.e(instance.viewModel(provider, fragment));
  }
}
