/*
 * Supplies the InvestmentFundListViewModel by calling the module's viewModel method with an
 * InjectionViewModelProvider and the fragment. get resolves both providers at call time. The
 * static viewModel helper then calls the module and rejects a null result.
 */
package com.taltevio.erste.ui.funds.list.investment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class InvestmentFundListModule_ViewModelFactory implements Factory<InvestmentFundListViewModel> {
  private final InvestmentFundListModule module;

  private final Provider<InjectionViewModelProvider<InvestmentFundListViewModel>> providerProvider;

  private final Provider<InvestmentFundListFragment> fragmentProvider;

  public InvestmentFundListModule_ViewModelFactory(InvestmentFundListModule module,
      Provider<InjectionViewModelProvider<InvestmentFundListViewModel>> providerProvider,
      Provider<InvestmentFundListFragment> fragmentProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static InvestmentFundListModule_ViewModelFactory create(InvestmentFundListModule module,
      Provider<InjectionViewModelProvider<InvestmentFundListViewModel>> providerProvider,
      Provider<InvestmentFundListFragment> fragmentProvider) {
    return new InvestmentFundListModule_ViewModelFactory(module, providerProvider, fragmentProvider);
  }

  @Override
  public InvestmentFundListViewModel get() {
    // Both dependencies are resolved again on each get, so the view model is always requested
    // against the fragment instance the provider currently yields.
    return viewModel(module, providerProvider.get(), fragmentProvider.get());
  }

  public static InvestmentFundListViewModel viewModel(InvestmentFundListModule instance,
      InjectionViewModelProvider<InvestmentFundListViewModel> provider,
      InvestmentFundListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null view model never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, fragment));
  }
}
