package com.taltevio.erste.ui.funds.steps.sell.pick;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Gets the view model from PickMyInvestmentFundModule for the fragment currently supplied. Each
 * get() calls the module afresh.
 */
public final class PickMyInvestmentFundModule_ViewModelFactory implements c_2<PickMyInvestmentFundViewModel> {
  private final PickMyInvestmentFundModule module;

  private final a_2<PickMyInvestmentFundFragment> fragmentProvider;

  private final a_2<InjectionViewModelProvider<PickMyInvestmentFundViewModel>> providerProvider;

  public PickMyInvestmentFundModule_ViewModelFactory(PickMyInvestmentFundModule module,
      a_2<PickMyInvestmentFundFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<PickMyInvestmentFundViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PickMyInvestmentFundViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static PickMyInvestmentFundModule_ViewModelFactory create(PickMyInvestmentFundModule module,
      a_2<PickMyInvestmentFundFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<PickMyInvestmentFundViewModel>> providerProvider) {
    return new PickMyInvestmentFundModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PickMyInvestmentFundViewModel viewModel(PickMyInvestmentFundModule instance,
      PickMyInvestmentFundFragment fragment,
      InjectionViewModelProvider<PickMyInvestmentFundViewModel> provider) {
    // The parameter order (fragment, provider) follows the module method. The sell-amount module
    // uses the reverse order.
    return e_2.e(instance.viewModel(fragment, provider));
  }
}
