/*
 * Obtains a FundSellAmountViewModel by calling the module's viewModel method with an
 * InjectionViewModelProvider and the fragment, both read from providers on each get(). Unlike the
 * purchase pick step, this module method takes the provider first and the fragment second, and the
 * fields, constructor and create follow that order.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class FundSellAmountModule_ViewModelFactory implements Factory<FundSellAmountViewModel> {
  private final FundSellAmountModule module;

  private final Provider<InjectionViewModelProvider<FundSellAmountViewModel>> providerProvider;

  private final Provider<FundSellAmountFragment> fragmentProvider;

  public FundSellAmountModule_ViewModelFactory(FundSellAmountModule module,
      Provider<InjectionViewModelProvider<FundSellAmountViewModel>> providerProvider,
      Provider<FundSellAmountFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FundSellAmountViewModel get() {
    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }

  public static FundSellAmountModule_ViewModelFactory create(FundSellAmountModule module,
      Provider<InjectionViewModelProvider<FundSellAmountViewModel>> providerProvider,
      Provider<FundSellAmountFragment> fragmentProvider) {
    return new FundSellAmountModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  public static FundSellAmountViewModel viewModel(FundSellAmountModule instance,
      InjectionViewModelProvider<FundSellAmountViewModel> provider,
      FundSellAmountFragment fragment) {
    // A null result from the module becomes a NullPointerException from checkNotNullFromProvides.
    // Through this path the fragment's viewModel is never set to null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, fragment));
  }
}
