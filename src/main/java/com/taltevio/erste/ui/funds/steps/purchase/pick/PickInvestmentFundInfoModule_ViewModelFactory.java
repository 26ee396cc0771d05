/*
 * Supplies a PickInvestmentFundInfoViewModel by calling the module's viewModel method with the
 * fragment and an InjectionViewModelProvider. Both are read from their providers on each get().
 * The static viewModel helper holds the null check, so get() and direct callers get the same
 * guarantee.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PickInvestmentFundInfoModule_ViewModelFactory implements Factory<PickInvestmentFundInfoViewModel> {
  /**
   * This is the module instance itself, not a provider. It is the receiver of every viewModel call
   * made through this factory.
   */
  private final PickInvestmentFundInfoModule module;

  private final Provider<PickInvestmentFundInfoFragment> fragmentProvider;

  private final Provider<InjectionViewModelProvider<PickInvestmentFundInfoViewModel>> providerProvider;

  public PickInvestmentFundInfoModule_ViewModelFactory(PickInvestmentFundInfoModule module,
      Provider<PickInvestmentFundInfoFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<PickInvestmentFundInfoViewModel>> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public PickInvestmentFundInfoViewModel get() {
    return viewModel(module, fragmentProvider.get(), providerProvider.get());
  }

  public static PickInvestmentFundInfoModule_ViewModelFactory create(
      PickInvestmentFundInfoModule module, Provider<PickInvestmentFundInfoFragment> fragmentProvider,
      Provider<InjectionViewModelProvider<PickInvestmentFundInfoViewModel>> providerProvider) {
    return new PickInvestmentFundInfoModule_ViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static PickInvestmentFundInfoViewModel viewModel(PickInvestmentFundInfoModule instance,
      PickInvestmentFundInfoFragment fragment,
      InjectionViewModelProvider<PickInvestmentFundInfoViewModel> provider) {
    // Arguments follow the module method's order: fragment first, then provider.
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, instead
    // of letting null reach the fragment.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(fragment, provider));
  }
}
