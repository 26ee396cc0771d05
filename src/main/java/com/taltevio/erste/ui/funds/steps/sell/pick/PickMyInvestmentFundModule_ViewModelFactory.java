/*
 * Provides a PickMyInvestmentFundViewModel through the module's viewModel method, passing it the
 * fragment and an InjectionViewModelProvider taken from providers on each get(). The static
 * viewModel helper does the actual work, so get() and any direct caller go through the same null
 * check.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PickMyInvestmentFundModule_ViewModelFactory implements Factory<PickMyInvestmentFundViewModel> {
  private final PickMyInvestmentFundModule module;

  private final Provider<PickMyInvestmentFundFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<PickMyInvestmentFundViewModel>> providerProvider;

  public PickMyInvestmentFundModule_ViewModelFactory(PickMyInvestmentFundModule module,
      Provider<PickMyInvestmentFundFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<PickMyInvestmentFundViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PickMyInvestmentFundViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static PickMyInvestmentFundModule_ViewModelFactory create(PickMyInvestmentFundModule module,
      Provider<PickMyInvestmentFundFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<PickMyInvestmentFundViewModel>> providerProvider) {
    return new PickMyInvestmentFundModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PickMyInvestmentFundViewModel viewModel(PickMyInvestmentFundModule instance,
      PickMyInvestmentFundFragment fragment,
      InjectionViewModelProvider<PickMyInvestmentFundViewModel> provider) {
    // The fragment comes first and the provider second, as the module method declares. A null
    // result becomes a NullPointerException from checkNotNullFromProvides rather than a null view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
