package com.taltevio.erste.ui.funds.steps.purchase.pick;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Gets the view model by handing the current fragment and its InjectionViewModelProvider to
 * PickInvestmentFundInfoModule. Nothing is cached here, so each get() calls the module again.
 */
public final class PickInvestmentFundInfoModule_ViewModelFactory implements c_2<PickInvestmentFundInfoViewModel> {
  private final PickInvestmentFundInfoModule module;

  private final a_2<PickInvestmentFundInfoFragment> fragmentProvider;

  private final a_2<InjectionViewModelProvider<PickInvestmentFundInfoViewModel>> providerProvider;

  public PickInvestmentFundInfoModule_ViewModelFactory(PickInvestmentFundInfoModule module,
      a_2<PickInvestmentFundInfoFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<PickInvestmentFundInfoViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PickInvestmentFundInfoViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static PickInvestmentFundInfoModule_ViewModelFactory create(
      PickInvestmentFundInfoModule module, a_2<PickInvestmentFundInfoFragment> fragmentProvider,
      a_2<InjectionViewModelProvider<PickInvestmentFundInfoViewModel>> providerProvider) {
    return new PickInvestmentFundInfoModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PickInvestmentFundInfoViewModel viewModel(PickInvestmentFundInfoModule instance,
      PickInvestmentFundInfoFragment fragment,
      InjectionViewModelProvider<PickInvestmentFundInfoViewModel> provider) {
    // The argument order (fragment, provider) must match the module method's parameter list.
    return e_2.e(instance.viewModel(fragment, provider));
  }
}
